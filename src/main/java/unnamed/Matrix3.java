/*
 * invert builds a new matrix and leaves this one untouched. getValues returns the stored array
 * itself, so writes to it change this matrix.
 */
package unnamed;

/**
 * A 3x3 matrix in row-major order, as Matrix.getValues gives it.
 */
public class Matrix3 {
    public final float[] values;

    public Matrix3(float[] values) {
        this.values = values;
    }

    /**
     * The inverse, by the adjugate over the determinant.
     */
    public Matrix3 invert() {
        float[] m = values;
        float[] r = new float[9];
        // r is the adjugate, the transposed cofactors, in row-major order, so r[1] is the cofactor
        // of m[3] and not of m[1].
        r[0] = m[4] * m[8] - m[5] * m[7];
        r[1] = m[2] * m[7] - m[1] * m[8];
        r[2] = m[1] * m[5] - m[2] * m[4];
        r[3] = m[5] * m[6] - m[3] * m[8];
        r[4] = m[0] * m[8] - m[2] * m[6];
        r[5] = m[2] * m[3] - m[0] * m[5];
        r[6] = m[3] * m[7] - m[4] * m[6];
        r[7] = m[1] * m[6] - m[0] * m[7];
        r[8] = m[0] * m[4] - m[1] * m[3];
        // Expands along the first row with its cofactors r[0], r[3] and r[6]. For example, diag(2,
        // 2, 1) gives r[0] = 2, r[4] = 2, r[8] = 4 and det = 4, and the inverse is diag(0.5, 0.5,
        // 1).
        float det = m[0] * r[0] + m[1] * r[3] + m[2] * r[6];
        for (int i = 0; i < 9; i++) {
            // A zero determinant throws nothing. Float division fills the result with infinities
            // or NaN instead.
            r[i] /= det;
        }
        return new Matrix3(r);
    }

    public float[] getValues() {
        return values;
    }
}
