/*
 * Single-method callback interface; implementers receive one value through onAd.
 */
package unnamed;

public interface AdListener {
    void onAd(final ad value);
}
