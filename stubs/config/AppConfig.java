// Stand-in for the popup library's global settings: the default style.
package config;

import callback.DialogStyle;

public final class AppConfig {
    public static DialogStyle defaultStyle = new DialogStyle();
}
