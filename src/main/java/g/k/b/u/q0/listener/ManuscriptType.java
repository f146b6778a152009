/*
 * Two manuscript kinds keyed by the codes 1 and 2. fromStatus returns WORD_GATHER for any other
 * code, so its result is never null.
 */
package g.k.b.u.q0.listener;

public enum ManuscriptType {
    WORD_GATHER(1), HANDWRITING(2);

    public final int status;

    ManuscriptType(int status) {
        this.status = status;
    }

    public static ManuscriptType fromStatus(int status) {

        for (ManuscriptType m : ManuscriptType.values()) {
            if (m.getStatus() == status) {
                return m;
            }
        }

        return ManuscriptType.WORD_GATHER;
    }

    public int getStatus() {
        return status;
    }
}
