/*
 * Empty marker interface; PlaceholderManager implements it without gaining any behavior.
 */
package app.placeholder;

public interface PlaceholderHost {


}
