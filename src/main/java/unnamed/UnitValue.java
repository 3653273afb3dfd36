/*
 * The private constructor leaves INSTANCE as the only object, so == can test for it.
 */
package unnamed;

/**
 * The single "no result" value.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
