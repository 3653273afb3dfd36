/*
 * Only stores the arity, fixed when the object is made.
 */
package unnamed;

/**
 * Base of function objects; arity is the number of arguments they take.
 */
public abstract class BaseLambda {
    public final int arity;

    public BaseLambda(int arity) {
        this.arity = arity;
    }
}
