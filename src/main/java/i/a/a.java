/*
 * Holds one shared instance of this stateless class implementing d.b<Object>.
 */
package i.a;

import h.k.d;

public final class a implements d.b<Object> {

  public static final a a = new a();
}
