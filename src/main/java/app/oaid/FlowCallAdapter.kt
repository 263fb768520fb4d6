package app.oaid

import com.garvevia.base.data.bean.IBaseBean
import com.garvevia.base.di.ResponseFlowProducer
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

/** Adapts a call declared as Flow<T> (AdapterFactory kind 1): one answer, or null when it failed. */
class FlowCallAdapter(private val type: Type) : CallAdapter<IBaseBean?, Flow<IBaseBean?>> {
    override fun responseType(): Type = type

    override fun adapt(call: Call<IBaseBean?>): Flow<IBaseBean?> = ResponseFlowProducer(call)
}
