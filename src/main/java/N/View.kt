package N

import android.view.View
import android.view.ViewGroup

// The view itself, followed by all of its descendants.
val View.allViews: Sequence<View>
    get() = sequence {
        // The receiver comes first, so a non-ViewGroup yields exactly one view.
        yield(this@allViews)
        if (this@allViews is ViewGroup) {
            yieldAll(M_2(Z_2(this@allViews), Y_2.d))
        }
    }
