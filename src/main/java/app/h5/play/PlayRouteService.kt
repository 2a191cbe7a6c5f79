/*
 * Registers an H5Play implementation with ARouter at path /h5/play; its init does nothing.
 */
package app.h5.play

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play

@Route(path = "/h5/play")
class PlayRouteService : H5Play {

    class PlayRouteExtras {
    }

    override fun init(context: Context) {

    }

}
