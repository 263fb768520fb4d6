package web

import android.content.Context
import android.content.Intent
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.page.WebFragment

/** Opens a web page: the generic host screen with the web page fragment and the "url" extra. */
object WebViewActivity {
    @JvmStatic
    fun start(context: Context, url: String) {
        context.startActivity(
            Intent(context, FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", WebFragment::class.java.name)
                .putExtra("url", url)
        )
    }
}
