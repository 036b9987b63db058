/*
 * Stand-in for BadgeView (q.rorbin.badgeview), written from the app's callers: a badge drawn on
 * the top-right corner of a target view.
 */
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    /** Puts the badge over target; target must have a parent. */
    Badge bindTarget(View target);

    /** false: numbers over 99 show as "99+". */
    Badge setExactMode(boolean isExact);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    /** Distance of the badge from the target's right and top edges. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    /** Shows the badge with this text; "" shows a plain dot, null hides it. */
    Badge setBadgeText(String badgeText);

    /** Hides the badge until the next setBadgeText. */
    void hide(boolean animate);
}
