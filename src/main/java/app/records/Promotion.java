/*
 * Record of a promotion package: fixed text and three label, price and unit triples set once, plus
 * mutable selection state that the row changes.
 */
package app.records;

/**
 * A promotion package for a post, with its three duration options. enabled opens the row, and the
 * chosen option's label and price are kept in selectedLabel and selectedPrice.
 */
public final class Promotion {
    public final String title, subtitle, iconUrl;
    /**
     * Prices and units are kept as the strings given, with no parsing.
     */
    public final String option1Label, option1Price, option1Unit;
    public final String option2Label, option2Price, option2Unit;
    public final String option3Label, option3Price, option3Unit;
    public Boolean enabled = Boolean.FALSE;
    public Boolean option1Selected = Boolean.FALSE, option2Selected = Boolean.FALSE, option3Selected = Boolean.FALSE;
    /**
     * Until an option is chosen, the label is empty and the price is the string "00.0", not a
     * number.
     */
    public String selectedLabel = "", selectedPrice = "00.0";

    public Promotion(String title, String subtitle, String iconUrl, String option1Label, String option1Price,
                     String option1Unit, String option2Label, String option2Price, String option2Unit,
                     String option3Label, String option3Price, String option3Unit) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.option1Label = option1Label;
        this.option1Price = option1Price;
        this.option1Unit = option1Unit;
        this.option2Label = option2Label;
        this.option2Price = option2Price;
        this.option2Unit = option2Unit;
        this.option3Label = option3Label;
        this.option3Price = option3Price;
        this.option3Unit = option3Unit;
    }
}
