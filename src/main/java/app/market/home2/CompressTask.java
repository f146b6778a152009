/*
 * A compression job carrying the path of one image file for ImageCompressor.
 */
package app.market.home2;

import app.util.compress.CompressTaskBase;

public class CompressTask extends CompressTaskBase{

    public final String path;
    public CompressTask(String path) {
        this.path = path;
    }
}
