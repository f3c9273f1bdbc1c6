/*
 * Single-method interface that implementers use to perform one step of work per tick call.
 */
package app.ads.loader;

public interface Tickable {
   void tick();
}
