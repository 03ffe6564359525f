/*
 * Wraps a ViewBinding in a RecyclerView view holder. The secondary constructor inflates the
 * binding from the parent's context without attaching it, since RecyclerView attaches row views
 * itself.
 */
package com.elrelin.neonledkeyboard.base.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingViewHolder<T : ViewBinding>(open val binding: T)
    : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, bindingInflator: (LayoutInflater, ViewGroup, Boolean) -> T)
            : this(bindingInflator(LayoutInflater.from(parent.context), parent, false))
}
