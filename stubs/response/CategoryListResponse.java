// Stand-in for the GIPHY SDK (com.giphy.sdk:ui / core, not served): the answer to a
// category list request (the app names it in the package "response"), the categories in order.
package response;

import com.giphy.sdk.models.Category;

import java.util.List;

public class CategoryListResponse {
    private final List<Category> data;

    public CategoryListResponse(List<Category> data) {
        this.data = data;
    }

    public List<Category> getData() {
        return data;
    }
}
