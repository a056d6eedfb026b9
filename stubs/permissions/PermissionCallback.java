// Stand-in for the maker's permission library: result of a runtime permission request.
package permissions;

import java.util.List;

public interface PermissionCallback {
    void onGranted(List<String> granted, boolean all);

    void onDenied(List<String> never, boolean doNotAskAnyMore);
}
