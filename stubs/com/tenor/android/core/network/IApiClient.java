// Stand-in for the Tenor SDK's API interface (com.tenor.android.core.network.IApiClient): the calls
// the Tenor presenters make. ApiClient answers them from the local GIF folder; "pos" is the paging
// cursor a previous response gave as its next position ("" for the first page).
package com.tenor.android.core.network;

import com.tenor.android.core.model.impl.Tag;
import com.tenor.android.core.response.impl.GifsResponse;

import java.util.List;

public interface IApiClient {
    GifsResponse search(String query, int limit, String pos);

    GifsResponse getTrending(int limit, String pos);

    List<Tag> getTags(String type);
}
