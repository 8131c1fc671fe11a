// Stands in for the minified Kotlin ArraysKt (CharArray.concatToString).
package a1;

public final class e_2 {
    private e_2() {
    }

    public static String f0(char[] chars) {
        return new String(chars);
    }
}
