// Stand-in for Minecraft's Util: the browser is not rebuilt, so opening a link prints it.
package net.minecraft;

public class Util {
    public static OS getPlatform() {
        return new OS();
    }

    public static class OS {
        public void openUri(String uri) {
            System.out.println("Opening " + uri);
        }
    }
}
