// Stand-in for the fragment library's fragment; a type only.
package ui;

public class UiFragment {
}
