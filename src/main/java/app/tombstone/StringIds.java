package app.tombstone;

import com.belvevex.calligraphy.R;

/** string resources under the names its callers use. */
public final class StringIds {
    public static final int tombstone_hint_user_open_permission = R.string.tombstone_hint_user_open_permission;
    public static final int tombstone_please_open_camera_permission = R.string.tombstone_please_open_camera_permission;
}
