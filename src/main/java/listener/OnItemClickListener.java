package listener;

/** Click on a list row: the row's model and its adapter position. */
public interface OnItemClickListener<T> {
    void onItemClick(T item, int position);
}
