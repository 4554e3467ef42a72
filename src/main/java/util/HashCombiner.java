package util;

/** String helpers shared by the generated code. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Joins a message and a value, as the string concatenation "message" + value does. */
    public static String concat(String message, Object value) {
        return message + value;
    }
}
