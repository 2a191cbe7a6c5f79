// Stand-in for the ByteDance content SDK's feed widget (com.bytedance.sdk.dp), which no registry serves.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
