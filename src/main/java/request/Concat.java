package request;

public final class Concat {
    public static StringBuilder builder(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    public static String of(String first, String second, String third) {
        return builder(first, second).append(third).toString();
    }
}
