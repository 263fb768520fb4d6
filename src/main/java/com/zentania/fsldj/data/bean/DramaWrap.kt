/*
 * Wraps a DJXDrama as an Id item. equals and hashCode read the same three fields, so toggling
 * isFavor or changing index makes an otherwise identical wrapper unequal, and id() returns the
 * drama id.
 */
package com.zentania.fsldj.data.bean

import com.bytedance.sdk.djx.model.DJXDrama
import com.garvevia.base.data.bean.Id

/**
 * 相等性只比较剧集的 id、index 和 isFavor
 */
data class DramaWrap(val djxDrama: DJXDrama) : Id {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DramaWrap) return false

        if (djxDrama.id != other.djxDrama.id) return false
        if (djxDrama.index != other.djxDrama.index) return false
        if (djxDrama.isFavor != other.djxDrama.isFavor) return false

        return true
    }

    override fun hashCode(): Int = java.util.Objects.hash(djxDrama.id, djxDrama.index,djxDrama.isFavor)

    override fun id() = djxDrama.id
}
