// Stand-in for the Tenor SDK's page of GIF results (com.tenor.android.core.response.impl.GifsResponse):
// the results and the cursor of the next page.
package com.tenor.android.core.response.impl;

import com.tenor.android.core.model.impl.Result;

import java.util.List;

public class GifsResponse {
    private final List<Result> results;
    private final String next;

    public GifsResponse(List<Result> results, String next) {
        this.results = results;
        this.next = next;
    }

    public List<Result> getResults() {
        return results;
    }

    public String getNext() {
        return next;
    }
}
