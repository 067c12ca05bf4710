package np;

/**
 * Stand-in for the NPFog id-obfuscation runtime, which no registry serves. It places the given number in
 * the app's resource package 0x7f and nothing else: it decodes nothing.
 */
public final class NPFog {
    private NPFog() {
    }

    public static int d(int id) {
        return id | 0x7F000000;
    }
}
