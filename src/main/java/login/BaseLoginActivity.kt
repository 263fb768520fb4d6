package login

import android.os.Bundle
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.garvevia.base.base.BaseVmActivity
import com.garvevia.base.data.net.ApiClient
import helper.Tips
import java.util.Optional

/**
 * The login screen's base: WeChat and QQ login buttons behind the agreement check box. A login goes through the
 * app's login plugin for it (loginOption for WeChat, extraLoginOption for QQ); an app without one says so.
 */
abstract class BaseLoginActivity<T : ViewDataBinding> : BaseVmActivity<T>() {
    @JvmField
    var loginOption: Optional<Any> = Optional.empty()
    @JvmField
    var extraLoginOption: Optional<Any> = Optional.empty()
    lateinit var netClient: ApiClient

    val container: T
        get() = binding

    abstract val loginByWechat: FrameLayout
    abstract val loginByQq: FrameLayout
    abstract val agreement: CheckedTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        agreement.setOnClickListener { agreement.toggle() }
        loginByWechat.setOnClickListener { login(loginOption) }
        loginByQq.setOnClickListener { login(extraLoginOption) }
    }

    private fun login(plugin: Optional<Any>) {
        when {
            !agreement.isChecked -> Tips.showTip(this, "请先阅读并同意用户服务协议和隐私声明")
            !plugin.isPresent -> Tips.showTip(this, "暂不支持该登录方式")
        }
    }
}
