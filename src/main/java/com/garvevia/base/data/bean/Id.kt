package com.garvevia.base.data.bean

/**
 * A list item with a stable identity (DramaWrap: the drama id).
 */
interface Id {
    fun id(): Any
}
