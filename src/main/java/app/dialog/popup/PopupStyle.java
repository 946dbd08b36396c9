package app.dialog.popup;

/**
 * A tip's own style; unset, the tip takes the library's default.
 */
public final class PopupStyle {
}
