package unnamed;

import com.ramotion.cardslider.CardSliderLayoutManager;

/**
 * Runnable that defers a call to the layout manager's updateViewScale until it runs.
 */
public class CardSliderScrollRunnable implements Runnable {
    public final CardSliderLayoutManager layoutManager;

    public CardSliderScrollRunnable(CardSliderLayoutManager cardSliderLayoutManager) {
        this.layoutManager = cardSliderLayoutManager;
    }

    @Override
    public void run() {
        this.layoutManager.updateViewScale();
    }
}
