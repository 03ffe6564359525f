package reorder

/** An adapter whose rows can be dragged: each step of a drag, and the drag's start and end. */
interface ReorderableAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)

    fun onItemDropped(fromPosition: Int, toPosition: Int)
}
