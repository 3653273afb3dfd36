package unnamed;

/**
 * Supplies the bubble chart model that a chart draws from.
 */
public interface BubbleChartDataProvider {
    public BubbleChartModel getBubbleChartData();
}
