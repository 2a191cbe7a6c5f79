/*
 * Chains byte transformations into a singly linked pipeline. Each step transforms its own data
 * field, passes the result into the next step's data, and returns whatever the last step in the
 * chain produces.
 */
package app.core.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class CipherStep {
    /**
     * Input for transform; callers set it on the head step before process, and process fills it on
     * every later step.
     */
    public byte[] data = null;
    public CipherStep next;

    public CipherStep(CipherStep next) {
        this.next = next;
    }

    public CipherStep() {
        next = null;
    }

    public final byte[] process() throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Recursion runs once per linked step, so a step with no next simply returns its own
        // transform output.
        byte[] result = transform(data);
        if (next != null) {
            next.data = result;
            result = next.process();
        }
        return result;
    }

    public void consume(byte[] bytes) {
    }

    public abstract byte[] transform(byte[] input) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
