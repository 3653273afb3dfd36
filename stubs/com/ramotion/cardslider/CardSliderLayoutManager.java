// Stands in for the card slider library's CardSliderLayoutManager: QbPL settles on the active card.
package com.ramotion.cardslider;

public class CardSliderLayoutManager {
    public int activeCardPosition;
    public int scrolledTo = -1;

    public void QbPL() {
        scrolledTo = activeCardPosition;
    }
}
