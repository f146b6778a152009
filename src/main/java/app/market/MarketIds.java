/*
 * Holds integer constants for account and market lists under fixed names, so callers refer to them
 * by name rather than by raw number. The class is final and has only static fields.
 */
package app.market;

public final class MarketIds {

    public static final int account_cities_data = 2130903040;

    public static final int account_cities_usually = 2130903041;

    public static final int account_phone_codes = 2130903042;


    /**
     * Values run one apart within each group; 2130903043 to 2130903045 are not given any name
     * here.
     */
    public static final int market_logistics_company_name = 2130903046;

    public static final int market_manuscript_creator_status = 2130903047;
    public static final int market_manuscript_creator_tab = 2130903048;
    public static final int market_manuscript_employer_status = 2130903049;
    public static final int market_manuscript_employer_tab = 2130903050;

    public static final int market_order_creator_status = 2130903051;
    public static final int market_order_creator_tab = 2130903052;
    public static final int market_order_employer_status = 2130903053;
    public static final int market_order_employer_tab = 2130903054;
    public static final int market_order_submit_cap = 2130903055;
    public static final int market_order_type = 2130903056;
}
