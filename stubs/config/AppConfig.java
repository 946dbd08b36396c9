// Stand-in for the popup library's global settings: the default style.
package config;

import callback.ResultCallbackHolder;

public final class AppConfig {
    public static ResultCallbackHolder defaultHolder = new ResultCallbackHolder();
}
