// Stand-in for Android-skin-support's SkinCompatSupportable (not served by Maven Central here): a view
// that re-reads its colours when the skin changes.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
