package unnamed;

import lecho.lib.hellocharts.model.BubbleChartData;

/**
 * The data of a bubble chart.
 */
public class BubbleChartModel extends BubbleChartData {
}
