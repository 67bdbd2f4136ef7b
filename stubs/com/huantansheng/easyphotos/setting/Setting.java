// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): the album's settings, here
// the image loader that the album activity draws with.
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class Setting {
    public static ImageEngine imageEngine;
}
