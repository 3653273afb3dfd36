// Stands in for the card slider library's CardSliderLayoutManager: updateViewScale scales the cards
// around the active one, and here only records which card that is.
package com.ramotion.cardslider;

public class CardSliderLayoutManager {
    public int activeCardPosition;
    public int scaledAround = -1;

    public void updateViewScale() {
        scaledAround = activeCardPosition;
    }
}
