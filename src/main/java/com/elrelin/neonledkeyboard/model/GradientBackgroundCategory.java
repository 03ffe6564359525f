package com.elrelin.neonledkeyboard.model;

import java.util.List;

/**
 * The store's gradient category: preset gradients, and a tile that opens the gradient picker.
 */
public class GradientBackgroundCategory extends BackgroundCategory {
    private final List<GradientColor> gradients;

    public GradientBackgroundCategory(String name, List<GradientColor> gradients) {
        super(name);
        this.gradients = gradients;
    }

    public List<GradientColor> getGradients() {
        return gradients;
    }
}
