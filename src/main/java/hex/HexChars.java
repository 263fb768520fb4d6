package hex;

public final class HexChars {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexChars() {
    }
}
