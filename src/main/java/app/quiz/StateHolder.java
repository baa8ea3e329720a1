/*
 * Holds the target object passed to its constructor in a public field.
 */
package app.quiz;

import f.l.b.r;

public class StateHolder {
    public r target;

    public StateHolder(r target, int position) {
        this.target = target;
    }
}
