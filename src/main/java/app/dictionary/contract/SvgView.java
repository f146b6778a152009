/*
 * View that takes wrapped SVG markup through showSvg or a full rendered HTML page through
 * showHtml.
 */
package app.dictionary.contract;

import app.base.Item;

public interface SvgView extends Item {
    void showSvg(String svgText);

    void showHtml(String html);
}
