package kotlinx.android.synthetic.main.fragment_home

import android.view.View
import androidx.fragment.app.Fragment
import com.priledor.magnifier.R

// The views of fragment_home, as the Android Extensions plugin would have made them: null until
// the fragment has its view.
val Fragment.banner_view: View?
    get() = view?.findViewById(R.id.banner)
