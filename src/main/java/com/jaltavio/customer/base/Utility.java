/*
 * Keeps app-wide static state and helpers: a parsed service list that callers assign, deep-link
 * and callback strings, and several constant JSON documents for event lists, event details, ticket
 * choices, bookings and a feed. It also holds small view and string utilities. The three map
 * builders all read SERVICE_LIST_API at call time, so it must be assigned before any of them runs.
 * Each builder returns a new HashMap keyed by service name, where a later entry with the same key
 * replaces an earlier one. getTotalHeightofListView measures every row of a ListView and fixes the
 * list's height to their sum, while getArabicText and clearNull are pure string mappers with no
 * shared state.
 */
package com.jaltavio.customer.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.jaltavio.customer.model.home.GeneralGameHashmap;
import com.jaltavio.customer.model.home.GeneralGameRechargeHashmap;
import com.jaltavio.customer.model.home.ServiceHashmap;
import com.jaltavio.customer.model.home.ServiceList;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Nearly every member is static, so one value of each field exists per process and a write from
 * any screen is seen by every later reader. The one instance field is activity, filled by the
 * constructor; the static methods below never touch it and need no instance.
 */
public class Utility {

	/**
	 * Shared flag that starts false; as a static it keeps whatever value a caller last stored
	 * until the process ends.
	 */
	public static boolean update_check=false;
	/**
	 * One list created at class load and shared by every caller; items added anywhere remain until
	 * someone removes them, because nothing here clears or rebuilds it.
	 */
	public static ArrayList<String> offername = new ArrayList<String>();
	/**
	 * Activity given to the constructor; each instance holds its own, unlike the static fields
	 * around it.
	 */
	Activity activity;
	/**
	 * Starts true and, like the other static flags, holds the last value any caller wrote.
	 */
	public static boolean locationUpdate = true;
	/**
	 * Parsed service list read by getHashMapData, getGeneralHashMapData and getAllHashMapData. It
	 * starts null, so it must be assigned before any of them runs. They read it afresh on each
	 * call, so replacing it changes later maps but not maps already returned.
	 */
	public static ServiceList SERVICE_LIST_API;
	/**
	 * Declared as Object yet initialized to an empty String, so a reader can't assume a parsed
	 * type and should test with instanceof before casting.
	 */
	public static Object eventlist_response="";
	/**
	 * Starts as the literal NO_LINK, shared with the next four fields, so a reader can tell an
	 * untouched value from real data by comparing with that text rather than testing for null or
	 * empty.
	 */
	public static String DEEPLINK_DATA= "NO_LINK";
	/**
	 * Same NO_LINK starting value as the deep-link fields, though it is a separate field with its
	 * own lifetime.
	 */
	public static String FEEDDATA= "NO_LINK";
	/**
	 * Holds NO_LINK until set; together with the next two it forms one group of values written and
	 * read by callers.
	 */
	public static String DEEPLINK_PAGE= "NO_LINK";
	/**
	 * Starts as NO_LINK like its neighbours; since each field is assigned on its own, a reader can
	 * see one of them updated while another still holds the starting text.
	 */
	public static String DEEPLINK_PRODUCT_NAME= "NO_LINK";
	/**
	 * Starts as NO_LINK and is a String even though its name speaks of an id, so any numeric use
	 * needs parsing, and Integer.parseInt on the starting text throws NumberFormatException.
	 */
	public static String DEEPLINK_PRODUCT_ID= "NO_LINK";

	/**
	 * Starts empty rather than NO_LINK, so a set-or-unset test on this field and the next uses
	 * isEmpty(), not a comparison with the deep-link literal.
	 */
	public static String PAYTAB_CALLBACK="";
	/**
	 * Same empty starting value as the field above; each keeps only the last string assigned.
	 */
	public static String NGENIUS_CALLBACK="";

	/**
	 * Constant JSON text with success 1 and a data array of three event objects. Each event
	 * carries name, place, address, and latitude and longitude as quoted strings, so they need
	 * Double.parseDouble rather than a numeric getter. Each also has start and end times in
	 * ISO-8601 with an offset, a description, an image address, status 1, and a user object. Its
	 * single event_categories entry nests a business_category holding category_name. All three
	 * events share id 1, so anything keyed by id would collapse them into one.
	 */
	public static String staticEventResponse="{\n" +
			"        \"success\": 1,\n" +
			"        \"data\": [\n" +
			"            {\n" +
			"                \"id\": 1,\n" +
			"                \"user_id\": 1,\n" +
			"                \"event_name\": \"Drawing Competition\",\n" +
			"                \"event_place\": \"Qatar\",\n" +
			"                \"event_address\": \"Qatar - Dubai - United Arab Emirates\",\n" +
			"                \"event_latitude\": \"25.2280866\",\n" +
			"                \"event_longitude\": \"55.1732869\",\n" +
			"                \"start_date\": \"2018-05-05T00:00:00+00:00\",\n" +
			"                \"end_date\": \"2018-05-31T00:00:00+00:00\",\n" +
			"                \"description\": \"The NHS marks a significant milestone this year – in July the institution will be 70 years-of-age As part of the celebrations, Bolton NHS Foundation Trust wants the whole community to get involved and has launched a children’s colouring competition.The theme of the competition is “Celebrating 70 years of the NHS” and we would like entrants to create a piece of artwork reflecting the past, present or future of the NHS.\",\n" +
			"                \"event_image\": \"https://lh3.googleusercontent.com/-Mp230r17wWY/Wwfkbq-wvmI/AAAAAAAABEE/hDVYGDcQuqIH2XLqZltjJGc7AmcYjdWxQCK8BGAs/s330/2018-05-25.png\",\n" +
			"                \"status\": 1,\n" +
			"                \"event_categories\": [\n" +
			"                    {\n" +
			"                        \"id\": 114,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"category_id\": 3,\n" +
			"                        \"business_category\": {\n" +
			"                            \"category_name\": \"Competition\"\n" +
			"                        }\n" +
			"                    }\n" +
			"                ],\n" +
			"                \"user\": {\n" +
			"                    \"id\": 1,\n" +
			"                    \"name\": \"DEMO MERCHANT\",\n" +
			"                    \"business_name\": \"DEMO MERCHANT\"\n" +
			"                }\n" +
			"            },\n" +
			"{\n" +
			"                \"id\": 1,\n" +
			"                \"user_id\": 1,\n" +
			"                \"event_name\": \"Science Exhibition\",\n" +
			"                \"event_place\": \"Qatar\",\n" +
			"                \"event_address\": \"Qatar - Dubai - United Arab Emirates\",\n" +
			"                \"event_latitude\": \"25.2280866\",\n" +
			"                \"event_longitude\": \"55.1732869\",\n" +
			"                \"start_date\": \"2018-05-09T00:00:00+00:00\",\n" +
			"                \"end_date\": \"2018-08-14T00:00:00+00:00\",\n" +
			"                \"description\": \"A science fair experiment is generally a competition where contestants present their science project, results in the form of a report, display board, and/or models that they have created. Science fairs allow students in elementary, middle and high schools to compete in science and/or technology activities.\",\n" +
			"                \"event_image\": \"https://lh3.googleusercontent.com/-dZCiXHrbdjs/WwfkwShN97I/AAAAAAAABEM/lXFJymtMu3YR_DNETQgOtopOwX6i8XXJQCL0BGAYYCw/h131/2018-05-25.png\",\n" +
			"                \"status\": 1,\n" +
			"                \"event_categories\": [\n" +
			"                    {\n" +
			"                        \"id\": 114,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"category_id\": 3,\n" +
			"                        \"business_category\": {\n" +
			"                            \"category_name\": \"Exhibition\"\n" +
			"                        }\n" +
			"                    }\n" +
			"                ],\n" +
			"                \"user\": {\n" +
			"                    \"id\": 1,\n" +
			"                    \"name\": \"DEMO MERCHANT\",\n" +
			"                    \"business_name\": \"DEMO MERCHANT\"\n" +
			"                }\n" +
			"            },\n" +
			"{\n" +
			"                \"id\": 1,\n" +
			"                \"user_id\": 1,\n" +
			"                \"event_name\": \"School Event\",\n" +
			"                \"event_place\": \"Qatar\",\n" +
			"                \"event_address\": \"Qatar - Dubai - United Arab Emirates\",\n" +
			"                \"event_latitude\": \"25.2280866\",\n" +
			"                \"event_longitude\": \"55.1732869\",\n" +
			"                \"start_date\": \"2018-05-14T00:00:00+00:00\",\n" +
			"                \"end_date\": \"2018-05-19T00:00:00+00:00\",\n" +
			"                \"description\": \"The NHS marks a significant milestone this year – in July the institution will be 70 years-of-age As part of the celebrations, Bolton NHS Foundation Trust wants the whole community to get involved and has launched a children’s colouring competition.The theme of the competition is “Celebrating 70 years of the NHS” and we would like entrants to create a piece of artwork reflecting the past, present or future of the NHS.\",\n" +
			"                \"event_image\": \"https://lh3.googleusercontent.com/-vCikKgGEjJ0/Wwfk6tceqFI/AAAAAAAABEU/SIW62VlQHCUOJtRxi5sNkwab4SxfTsRAACL0BGAYYCw/h131/2018-05-25.png\",\n" +
			"                \"status\": 1,\n" +
			"                \"event_categories\": [\n" +
			"                    {\n" +
			"                        \"id\": 114,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"category_id\": 3,\n" +
			"                        \"business_category\": {\n" +
			"                            \"category_name\": \"Event\"\n" +
			"                        }\n" +
			"                    }\n" +
			"                ],\n" +
			"                \"user\": {\n" +
			"                    \"id\": 1,\n" +
			"                    \"name\": \"DEMO MERCHANT\",\n" +
			"                    \"business_name\": \"DEMO MERCHANT\"\n" +
			"                }\n" +
			"            }\n" +
			"        ]\n" +
			"    }";

	/**
	 * Constant JSON for one event, where data is a single object rather than the array used by the
	 * list text above. Beyond the list fields it adds youtube_url, service_tax 5, a fee-apply
	 * flag, and a user.country block with currency_code, an empty currency_symbol and time_zone.
	 * event_ticket_dates holds one date that nests its own event_times and event_ticket_details,
	 * so times and ticket tiers are reached per date. event_terms lists three entries, and
	 * top-level url and customer sit beside data, with customer.country nesting a fee_amount of 0.
	 */
	public static String staticEventDetailsResponse = "{\n" +
			"    \"success\": 1,\n" +
			"    \"data\": {\n" +
			"        \"id\": 5,\n" +
			"        \"user_id\": 1,\n" +
			"        \"event_name\": \"Drawing Competition\",\n" +
			"        \"event_place\": \"Qatar\",\n" +
			"        \"event_address\": \"Qatar - Dubai - United Arab Emirates\",\n" +
			"        \"event_latitude\": \"25.2280866\",\n" +
			"        \"event_longitude\": \"55.1732869\",\n" +
			"        \"youtube_url\": \"https://www.youtube.com/watch?v=HbruzE5CwU0\",\n" +
			"        \"start_date\": \"2018-05-05T00:00:00+00:00\",\n" +
			"        \"end_date\": \"2018-05-31T00:00:00+00:00\",\n" +
			"        \"description\": \"The NHS marks a significant milestone this year – in July the institution will be 70 years-of-age As part of the celebrations, Bolton NHS Foundation Trust wants the whole community to get involved and has launched a children’s colouring competition.The theme of the competition is “Celebrating 70 years of the NHS” and we would like entrants to create a piece of artwork reflecting the past, present or future of the NHS.\",\n" +
			"        \"service_tax\": 5,\n" +
			"        \"event_image\": \"https://lh3.googleusercontent.com/-Mp230r17wWY/Wwfkbq-wvmI/AAAAAAAABEE/hDVYGDcQuqIH2XLqZltjJGc7AmcYjdWxQCK8BGAs/s330/2018-05-25.png\",\n" +
			"        \"poppay_fee_apply\": \"Yes\",\n" +
			"        \"status\": 1,\n" +
			"        \"user\": {\n" +
			"            \"id\": 1,\n" +
			"            \"name\": \"DEMO MERCHANT\",\n" +
			"            \"business_name\": \"DEMO MERCHANT\",\n" +
			"            \"country\": {\n" +
			"                \"currency_code\": \"AED\",\n" +
			"                \"currency_symbol\": \"\",\n" +
			"                \"time_zone\": \"Asia/Dubai\"\n" +
			"            }\n" +
			"        },\n" +
			"        \"event_ticket_dates\": [\n" +
			"              {\n" +
			"                \"id\": 130,\n" +
			"                \"user_id\": 1,\n" +
			"                \"event_id\": 5,\n" +
			"                \"event_date\": \"2018-05-31T00:00:00+00:00\",\n" +
			"                \"status\": 1,\n" +
			"                \"created\": \"2018-05-05T09:59:42+00:00\",\n" +
			"                \"modified\": \"2018-05-05T09:59:42+00:00\",\n" +
			"                \"event_times\": [\n" +
			"                    \n" +
			"                    {\n" +
			"                        \"id\": 2907,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 130,\n" +
			"                        \"event_time\": \"2018-05-25T20:00:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:57+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:57+00:00\"\n" +
			"                    }\n" +
			"                ],\n" +
			"                \"event_ticket_details\": [\n" +
			"                    \n" +
			"                  {\n" +
			"                        \"id\": 178,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 130,\n" +
			"                        \"ticket_title\": \"Elite\",\n" +
			"                        \"ticket_description\": \"Denny's Restaurant offers a range of delicious American food to their customers. They regularly serve Breakfast, Lunch and Dinner at a great price, and they also offer food especially catered to senior citizens and to the health conscious.\",\n" +
			"                        \"ticket_quantity\": 100,\n" +
			"                        \"ticket_booked\": 0,\n" +
			"                        \"ticket_coin\": 0,\n" +
			"                        \"ticket_price\": 10,\n" +
			"                        \"currency_code\": \"AED\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:57+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:57+00:00\"\n" +
			"                    }\n" +
			"                ]\n" +
			"            }\n" +
			"        ],\n" +
			"        \"event_terms\": [\n" +
			"            \n" +
			"            {\n" +
			"                \"event_id\": 5,\n" +
			"                \"terms\": \"The drawing competition the Competition is open to children living in the QUATAR aged between five and sixteen years old.\"\n" +
			"            },\n" +
			"            {\n" +
			"                \"event_id\": 5,\n" +
			"                \"terms\": \"To enter the Competition, You should finish the picture published in the Comic on Thursday February 14 2018\"\n" +
			"            },{\n" +
			"\n" +
			"\"event_id\":6,\n" +
			"\"terms\" : \"You can enter the Competition by sending your entry to the Comic's drawing competition, The Guardian, 119 Farringdon Road, London EC1R 3ER. You are responsible for the cost of sending your Competition entry to us.\"\n" +
			"}\n" +
			"        ],\n" +
			"        \"event_categories\": [\n" +
			"            {\n" +
			"                \"id\": 114,\n" +
			"                \"event_id\": 5,\n" +
			"                \"category_id\": 3,\n" +
			"                \"created\": \"2018-05-05T09:59:42+00:00\",\n" +
			"                \"modified\": \"2018-05-05T09:59:42+00:00\",\n" +
			"                \"business_category\": {\n" +
			"                    \"id\": 3,\n" +
			"                    \"category_name\": \"Comtition\",\n" +
			"                    \"status\": 1,\n" +
			"                    \"created\": \"2017-12-21T09:39:33+00:00\",\n" +
			"                    \"modified\": \"2018-03-28T11:19:16+00:00\"\n" +
			"                }\n" +
			"            }\n" +
			"        ]\n" +
			"    },\n" +
			"    \"url\": \"https://127.0.0.1/eventImage\",\n" +
			"    \"customer\": {\n" +
			"        \"id\": 4,\n" +
			"        \"country\": {\n" +
			"            \"id\": 1,\n" +
			"            \"currency_code\": \"AED\",\n" +
			"            \"currency_symbol\": \"\",\n" +
			"            \"poppay_fee\": {\n" +
			"                \"country_id\": 1,\n" +
			"                \"fee_amount\": 0\n" +
			"            }\n" +
			"        }\n" +
			"    }\n" +
			"}";

	/**
	 * Constant JSON in the same outer shape as the details text, with data, url and customer, but
	 * without event_terms or event_categories. Its event_ticket_dates array has four dates with
	 * ids 124 to 127. Each date lists four event_times fifteen minutes apart and two
	 * event_ticket_details tiers priced 5 and 10, with quantity 100 and booked 0. A picker
	 * offering every date, time and tier would therefore show 4 × 4 × 2 = 32 combinations. Every
	 * ticket's date_id equals the id of the date object that contains it.
	 */
	public static String eventPayMentResponse = "{\n" +
			"    \"success\": 1,\n" +
			"    \"data\": {\n" +
			"        \"id\": 5,\n" +
			"        \"user_id\": 1,\n" +
			"        \"event_name\": \"Drawing Competition\",\n" +
			"        \"event_place\": \"Qatar\",\n" +
			"        \"event_address\": \"Qatar - Dubai - United Arab Emirates\",\n" +
			"        \"event_latitude\": \"25.2280866\",\n" +
			"        \"event_longitude\": \"55.1732869\",\n" +
			"        \"youtube_url\": \"https://www.youtube.com/watch?v=HbruzE5CwU0\",\n" +
			"        \"start_date\": \"2018-05-05T00:00:00+00:00\",\n" +
			"        \"end_date\": \"2018-05-31T00:00:00+00:00\",\n" +
			"        \"description\": \"The NHS marks a significant milestone this year – in July the institution will be 70 years-of-age As part of the celebrations, Bolton NHS Foundation Trust wants the whole community to get involved and has launched a children’s colouring competition.The theme of the competition is “Celebrating 70 years of the NHS” and we would like entrants to create a piece of artwork reflecting the past, present or future of the NHS.\",\n" +
			"        \"service_tax\": 5,\n" +
			"        \"event_image\": \"https://lh3.googleusercontent.com/-Mp230r17wWY/Wwfkbq-wvmI/AAAAAAAABEE/hDVYGDcQuqIH2XLqZltjJGc7AmcYjdWxQCK8BGAs/s330/2018-05-25.png\",\n" +
			"        \"poppay_fee_apply\": \"Yes\",\n" +
			"        \"status\": 1,\n" +
			"        \"user\": {\n" +
			"            \"id\": 1,\n" +
			"            \"name\": \"DEMO MERCHANT\",\n" +
			"            \"business_name\": \"DEMO MERCHANT\",\n" +
			"            \"country\": {\n" +
			"                \"currency_code\": \"AED\",\n" +
			"                \"currency_symbol\": \"\",\n" +
			"                \"time_zone\": \"Asia/Dubai\"\n" +
			"            }\n" +
			"        },\n" +
			"        \"event_ticket_dates\": [\n" +
			"            {\n" +
			"                \"id\": 124,\n" +
			"                \"user_id\": 1,\n" +
			"                \"event_id\": 5,\n" +
			"                \"event_date\": \"2018-05-25T00:00:00+00:00\",\n" +
			"                \"status\": 1,\n" +
			"                \"created\": \"2018-05-05T09:59:42+00:00\",\n" +
			"                \"modified\": \"2018-05-05T09:59:42+00:00\",\n" +
			"                \"event_times\": [\n" +
			"                    {\n" +
			"                        \"id\": 2789,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 124,\n" +
			"                        \"event_time\": \"2018-05-25T16:00:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    },\n" +
			"                    {\n" +
			"                        \"id\": 2790,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 124,\n" +
			"                        \"event_time\": \"2018-05-25T16:15:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    },\n" +
			"                    {\n" +
			"                        \"id\": 2791,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 124,\n" +
			"                        \"event_time\": \"2018-05-25T16:30:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    },\n" +
			"                    {\n" +
			"                        \"id\": 2792,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 124,\n" +
			"                        \"event_time\": \"2018-05-25T16:45:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    }\n" +
			"                    \n" +
			"                ],\n" +
			"                \"event_ticket_details\": [\n" +
			"                    {\n" +
			"                        \"id\": 165,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 124,\n" +
			"                        \"ticket_title\": \"Classic\",\n" +
			"                        \"ticket_description\": \"Denny's Restaurant offers a range of delicious American food to their customers. They regularly serve Breakfast, Lunch and Dinner at a great price, and they also offer food especially catered to senior citizens and to the health conscious.\",\n" +
			"                        \"ticket_quantity\": 100,\n" +
			"                        \"ticket_booked\": 0,\n" +
			"                        \"ticket_coin\": 0,\n" +
			"                        \"ticket_price\": 5,\n" +
			"                        \"currency_code\": \"AED\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    },\n" +
			"                    {\n" +
			"                        \"id\": 166,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 124,\n" +
			"                        \"ticket_title\": \"Elite\",\n" +
			"                        \"ticket_description\": \"Denny's Restaurant offers a range of delicious American food to their customers. They regularly serve Breakfast, Lunch and Dinner at a great price, and they also offer food especially catered to senior citizens and to the health conscious.\",\n" +
			"                        \"ticket_quantity\": 100,\n" +
			"                        \"ticket_booked\": 0,\n" +
			"                        \"ticket_coin\": 0,\n" +
			"                        \"ticket_price\": 10,\n" +
			"                        \"currency_code\": \"AED\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    }\n" +
			"                ]\n" +
			"            },\n" +
			"            {\n" +
			"                \"id\": 125,\n" +
			"                \"user_id\": 1,\n" +
			"                \"event_id\": 5,\n" +
			"                \"event_date\": \"2018-05-26T00:00:00+00:00\",\n" +
			"                \"status\": 1,\n" +
			"                \"created\": \"2018-05-05T09:59:42+00:00\",\n" +
			"                \"modified\": \"2018-05-05T09:59:42+00:00\",\n" +
			"                \"event_times\": [\n" +
			"                    {\n" +
			"                        \"id\": 2806,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 125,\n" +
			"                        \"event_time\": \"2018-05-25T16:00:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    },\n" +
			"                    {\n" +
			"                        \"id\": 2807,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 125,\n" +
			"                        \"event_time\": \"2018-05-25T16:15:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    },\n" +
			"                    {\n" +
			"                        \"id\": 2808,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 125,\n" +
			"                        \"event_time\": \"2018-05-25T16:30:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    },\n" +
			"                    {\n" +
			"                        \"id\": 2809,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 125,\n" +
			"                        \"event_time\": \"2018-05-25T16:45:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    }\n" +
			"                    \n" +
			"                ],\n" +
			"                \"event_ticket_details\": [\n" +
			"                    {\n" +
			"                        \"id\": 167,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 125,\n" +
			"                        \"ticket_title\": \"Classic\",\n" +
			"                        \"ticket_description\": \"Denny's Restaurant offers a range of delicious American food to their customers. They regularly serve Breakfast, Lunch and Dinner at a great price, and they also offer food especially catered to senior citizens and to the health conscious.\",\n" +
			"                        \"ticket_quantity\": 100,\n" +
			"                        \"ticket_booked\": 0,\n" +
			"                        \"ticket_coin\": 0,\n" +
			"                        \"ticket_price\": 5,\n" +
			"                        \"currency_code\": \"AED\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    },\n" +
			"                    {\n" +
			"                        \"id\": 168,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 125,\n" +
			"                        \"ticket_title\": \"Elite\",\n" +
			"                        \"ticket_description\": \"Denny's Restaurant offers a range of delicious American food to their customers. They regularly serve Breakfast, Lunch and Dinner at a great price, and they also offer food especially catered to senior citizens and to the health conscious.\",\n" +
			"                        \"ticket_quantity\": 100,\n" +
			"                        \"ticket_booked\": 0,\n" +
			"                        \"ticket_coin\": 0,\n" +
			"                        \"ticket_price\": 10,\n" +
			"                        \"currency_code\": \"AED\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    }\n" +
			"                ]\n" +
			"            },\n" +
			"            {\n" +
			"                \"id\": 126,\n" +
			"                \"user_id\": 1,\n" +
			"                \"event_id\": 5,\n" +
			"                \"event_date\": \"2018-05-27T00:00:00+00:00\",\n" +
			"                \"status\": 1,\n" +
			"                \"created\": \"2018-05-05T09:59:42+00:00\",\n" +
			"                \"modified\": \"2018-05-05T09:59:42+00:00\",\n" +
			"                \"event_times\": [\n" +
			"                    {\n" +
			"                        \"id\": 2823,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 126,\n" +
			"                        \"event_time\": \"2018-05-25T16:00:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    },\n" +
			"                    {\n" +
			"                        \"id\": 2824,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 126,\n" +
			"                        \"event_time\": \"2018-05-25T16:15:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    },\n" +
			"                    {\n" +
			"                        \"id\": 2825,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 126,\n" +
			"                        \"event_time\": \"2018-05-25T16:30:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    },\n" +
			"                    {\n" +
			"                        \"id\": 2826,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 126,\n" +
			"                        \"event_time\": \"2018-05-25T16:45:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    }\n" +
			"                    \n" +
			"                ],\n" +
			"                \"event_ticket_details\": [\n" +
			"                    {\n" +
			"                        \"id\": 169,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 126,\n" +
			"                        \"ticket_title\": \"Classic\",\n" +
			"                        \"ticket_description\": \"Denny's Restaurant offers a range of delicious American food to their customers. They regularly serve Breakfast, Lunch and Dinner at a great price, and they also offer food especially catered to senior citizens and to the health conscious.\",\n" +
			"                        \"ticket_quantity\": 100,\n" +
			"                        \"ticket_booked\": 0,\n" +
			"                        \"ticket_coin\": 0,\n" +
			"                        \"ticket_price\": 5,\n" +
			"                        \"currency_code\": \"AED\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    },\n" +
			"                    {\n" +
			"                        \"id\": 170,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 126,\n" +
			"                        \"ticket_title\": \"Elite\",\n" +
			"                        \"ticket_description\": \"Denny's Restaurant offers a range of delicious American food to their customers. They regularly serve Breakfast, Lunch and Dinner at a great price, and they also offer food especially catered to senior citizens and to the health conscious.\",\n" +
			"                        \"ticket_quantity\": 100,\n" +
			"                        \"ticket_booked\": 0,\n" +
			"                        \"ticket_coin\": 0,\n" +
			"                        \"ticket_price\": 10,\n" +
			"                        \"currency_code\": \"AED\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    }\n" +
			"                ]\n" +
			"            },\n" +
			"            {\n" +
			"                \"id\": 127,\n" +
			"                \"user_id\": 1,\n" +
			"                \"event_id\": 5,\n" +
			"                \"event_date\": \"2018-05-28T00:00:00+00:00\",\n" +
			"                \"status\": 1,\n" +
			"                \"created\": \"2018-05-05T09:59:42+00:00\",\n" +
			"                \"modified\": \"2018-05-05T09:59:42+00:00\",\n" +
			"                \"event_times\": [\n" +
			"                    {\n" +
			"                        \"id\": 2840,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 127,\n" +
			"                        \"event_time\": \"2018-05-25T16:00:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    },\n" +
			"                    {\n" +
			"                        \"id\": 2841,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 127,\n" +
			"                        \"event_time\": \"2018-05-25T16:15:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    },\n" +
			"                    {\n" +
			"                        \"id\": 2842,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 127,\n" +
			"                        \"event_time\": \"2018-05-25T16:30:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    },\n" +
			"                    {\n" +
			"                        \"id\": 2843,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 127,\n" +
			"                        \"event_time\": \"2018-05-25T16:45:00+00:00\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    }\n" +
			"                    \n" +
			"                ],\n" +
			"                \"event_ticket_details\": [\n" +
			"                    {\n" +
			"                        \"id\": 171,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 127,\n" +
			"                        \"ticket_title\": \"Classic\",\n" +
			"                        \"ticket_description\": \"Denny's Restaurant offers a range of delicious American food to their customers. They regularly serve Breakfast, Lunch and Dinner at a great price, and they also offer food especially catered to senior citizens and to the health conscious.\",\n" +
			"                        \"ticket_quantity\": 100,\n" +
			"                        \"ticket_booked\": 0,\n" +
			"                        \"ticket_coin\": 0,\n" +
			"                        \"ticket_price\": 5,\n" +
			"                        \"currency_code\": \"AED\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    },\n" +
			"                    {\n" +
			"                        \"id\": 172,\n" +
			"                        \"user_id\": 1,\n" +
			"                        \"event_id\": 5,\n" +
			"                        \"date_id\": 127,\n" +
			"                        \"ticket_title\": \"Elite\",\n" +
			"                        \"ticket_description\": \"Denny's Restaurant offers a range of delicious American food to their customers. They regularly serve Breakfast, Lunch and Dinner at a great price, and they also offer food especially catered to senior citizens and to the health conscious.\",\n" +
			"                        \"ticket_quantity\": 100,\n" +
			"                        \"ticket_booked\": 0,\n" +
			"                        \"ticket_coin\": 0,\n" +
			"                        \"ticket_price\": 10,\n" +
			"                        \"currency_code\": \"AED\",\n" +
			"                        \"status\": 1,\n" +
			"                        \"created\": \"2018-05-05T10:01:56+00:00\",\n" +
			"                        \"modified\": \"2018-05-05T10:01:56+00:00\"\n" +
			"                    }\n" +
			"                ]\n" +
			"            }\n" +
			"\n" +
			"        ]\n" +
			"    },\n" +
			"    \"url\": \"https://127.0.0.1/eventImage\",\n" +
			"    \"customer\": {\n" +
			"        \"id\": 4,\n" +
			"        \"country\": {\n" +
			"            \"id\": 1,\n" +
			"            \"currency_code\": \"AED\",\n" +
			"            \"currency_symbol\": \"\",\n" +
			"            \"poppay_fee\": {\n" +
			"                \"country_id\": 1,\n" +
			"                \"fee_amount\": 0\n" +
			"            }\n" +
			"        }\n" +
			"    }\n" +
			"}";

	/**
	 * Canned JSON for a completed booking, holding its totals, booker's country and booked cart
	 * lines.
	 */
	public  static  String booksuccess="{\n" +
			"    \"success\": 1,\n" +
			"    \"data\": {\n" +
			"        \"ascii\": \"\\u001c\",\n" +
			"        \"booking_details\": {\n" +
			"        \"id\": 55,\n" +
			"        \"booking_no\": \"POPBKT100055\",\n" +
			"        \"event_name\": \"Drawing Competition\",\n" +
			"        \"event_place\": \"Qatar\",\n" +
			"        \"event_address\": \"Qatar - Dubai - United Arab Emirates\",\n" +
			"        \"event_latitude\": \"25.2280866\",\n" +
			"        \"event_longitude\": \"55.1732869\",\n" +
			"        \"event_image\": \"https://lh3.googleusercontent.com/-Mp230r17wWY/Wwfkbq-wvmI/AAAAAAAABEE/hDVYGDcQuqIH2XLqZltjJGc7AmcYjdWxQCK8BGAs/s330/2018-05-25.png\",\n" +
			"        \"event_time\": \"2018-05-25T17:15:00+00:00\",\n" +
			"        \"booking_date\": \"2018-05-25T00:00:00+00:00\",\n" +
			"        \"sub_total\": 0,\n" +
			"        \"service_tax\": 0,\n" +
			"        \"service_tax_amount\": 0,\n" +
			"        \"grand_total\": 0,\n" +
			"        \"total_coin\": 5,\n" +
			"        \"currency_code\": \"AED\",\n" +
			"        \"verified\": 0,\n" +
			"        \"user\": {\n" +
			"            \"id\": 1,\n" +
			"            \"country\": {\n" +
			"                \"currency_code\": \"AED\",\n" +
			"                \"currency_symbol\": \"\"\n" +
			"            }\n" +
			"        },\n" +
			"        \"booking_carts\": [\n" +
			"            {\n" +
			"                \"id\": 64,\n" +
			"                \"booking_id\": 55,\n" +
			"                \"event_details_id\": 165,\n" +
			"                \"ticket_title\": \"Classic\",\n" +
			"                \"ticket_quantity\": 1,\n" +
			"                \"ticket_price\": 0,\n" +
			"                \"total_price\": 20,\n" +
			"                \"ticket_coin\": 0,\n" +
			"                \"total_coin\": 0,\n" +
			"                \"created\": \"2018-05-25T13:04:25+00:00\",\n" +
			"                \"modified\": \"2018-05-25T13:04:25+00:00\"\n" +
			"            }\n" +
			"        ],\n" +
			"        \"event_image_url\": \"https://lh3.googleusercontent.com/-Mp230r17wWY/Wwfkbq-wvmI/AAAAAAAABEI/2mcR0DzROIs3sSgA15yxOeV_uHTa1n5MQCL0BGAYYCw/h131/2018-05-25.png\"\n" +
			"        }\n" +
			"    }\n" +
			"}";

	/**
	 * Constant JSON with success 1, a data array of three posts and a top-level url. Each post has
	 * media, media_type image, description, status, created and a nested user. Ids run 10, 6, 5
	 * with created times also descending, so the array is newest first. The url is written with
	 * \\/ inside the Java literal, which becomes \/ in the JSON text and plain / once a JSON
	 * parser reads it.
	 */
	public static String feedResponse = "{\n" +
			"        \"success\": 1,\n" +
			"        \"data\": [\n" +
			"            {\n" +
			"                \"id\": 10,\n" +
			"                \"user_id\": 1,\n" +
			"                \"media\": \"https://png.pngtree.com/thumb_back/fw800/back_pic/04/29/50/74583fb660e7ec2.jpg\",\n" +
			"                \"media_type\": \"image\",\n" +
			"                \"description\": \"Happy bithday my dear friend lena\",\n" +
			"                \"status\": 1,\n" +
			"                \"created\": \"2018-03-26T08:47:01+00:00\",\n" +
			"                \"user\": {\n" +
			"                    \"id\": 1,\n" +
			"                    \"name\": \"Alex\",\n" +
			"                    \"business_name\": \"Alex\"\n" +
			"                }\n" +
			"            },\n" +
			"            {\n" +
			"                \"id\": 6,\n" +
			"                \"user_id\": 1,\n" +
			"                \"media\": \"https://thumbs.dreamstime.com/b/happy-friendship-day-greeting-card-flyer-romantic-banner-website-template-typography-design-vector-illustration-75176862.jpg\",\n" +
			"                \"media_type\": \"image\",\n" +
			"                \"description\": \"Happy friendship day to my all loveable friens.\",\n" +
			"                \"status\": 1,\n" +
			"                \"created\": \"2018-03-26T05:38:51+00:00\",\n" +
			"                \"user\": {\n" +
			"                    \"id\": 1,\n" +
			"                    \"name\": \"Sam\",\n" +
			"                    \"business_name\": \"Sam\"\n" +
			"                }\n" +
			"            },\n" +
			"            {\n" +
			"                \"id\": 5,\n" +
			"                \"user_id\": 1,\n" +
			"                \"media\": \"http://www.boltonft.nhs.uk/wp-content/uploads/2012/08/Childrens-Art-Competition-banner.jpg\",\n" +
			"                \"media_type\": \"image\",\n" +
			"                \"description\": \"Hi friends please all are welcome to my achool drawing competition\",\n" +
			"                \"status\": 1,\n" +
			"                \"created\": \"2018-03-26T05:37:13+00:00\",\n" +
			"                \"user\": {\n" +
			"                    \"id\": 1,\n" +
			"                    \"name\": \"Jordan\",\n" +
			"                    \"business_name\": \"Jordan\"\n" +
			"                }\n" +
			"            }\n" +
			"        ],\n" +
			"        \"url\": \"https:\\/\\/www.payments.example\\/feedMedia\"\n" +
			"    }";


	/**
	 * Stores the activity and does nothing else; no other state is set per instance.
	 */
	public Utility(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Returns an instance bound to the given activity. No static field keeps the activity, so it
	 * lives only as long as the caller holds the instance.
	 */
	public static Utility getInstance(Activity activity) {
		// Builds a new object on every call, so repeated calls never return the same instance even
		// though all of them share the static fields.
		return new Utility(activity);
	}

	/**
	 * Sets the list's height to fit every row, so it shows all items at once instead of scrolling
	 * on its own. It asks the adapter for each row view, measures it with no size limit, and adds
	 * the heights plus one divider between each pair of rows. It then writes that total into the
	 * list's existing layout params and requests a new layout.
	 */
	public static void getTotalHeightofListView(ListView listView) {

		// The list must already have an adapter, because the loop below calls methods on it
		// directly.
		ListAdapter mAdapter = listView.getAdapter();

		// Pixel total built up across rows; an adapter with no rows leaves it at 0.
		int totalHeight = 0;

		// getCount() is read on every pass, so the row count should not change during the call.
		// Each pass builds a full row view, so the cost grows with the number of items.
		for (int i = 0; i < mAdapter.getCount(); i++) {
			// Passing null as the recycled view makes the adapter create a fresh row every time.
			// The list is given as parent so the row can read layout params meant for it.
			View mView = mAdapter.getView(i, null, listView);

			// Both specs are UNSPECIFIED with size 0, meaning no limit, so the row reports the
			// height it wants, which getMeasuredHeight returns next.
			mView.measure(
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),

					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

			// Adds this row's measured height; for example, rows of 40, 40 and 60 pixels give 140.
			totalHeight += mView.getMeasuredHeight();

		}

		// Reuses the list's own params, so the list must already have them, as it does after
		// inflation or after being added to a parent.
		ViewGroup.LayoutParams params = listView.getLayoutParams();

		// Dividers sit only between rows, hence the count minus one. Example: five rows totalling
		// 200 pixels with a 2-pixel divider give 200 + 2 × 4 = 208. With no rows, Math.max keeps
		// the divider term at 0 instead of -1 times the divider height, so the height becomes 0.
		params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1));
		// Hands the edited params back to the view so the new height takes effect on the next
		// layout pass.
		listView.setLayoutParams(params);
		// Asks for a fresh measure and layout so the new height shows without waiting for some
		// other change.
		listView.requestLayout();

	}

	/**
	 * Builds a map from service name to ServiceHashmap for the recharge_bill services. Only an
	 * argument equal to recharge, ignoring case, fills the map, and any other text returns an
	 * empty map. A null argument throws, because equalsIgnoreCase is called on it.
	 */
	public  static HashMap<String,ServiceHashmap> getHashMapData(String hashmap){
		// A new map per call, so callers may change the result without affecting anyone else.
		HashMap<String, ServiceHashmap> serviceHashMap = new HashMap<>();
		// Reads the shared response at call time. It must have been assigned, since its nested
		// data.services fields are dereferenced directly.
		ServiceList serviceListResponse=SERVICE_LIST_API;
		// Example: Recharge or RECHARGE take this branch, while recharges or an empty string skip
		// it and the empty map is returned.
		if (hashmap.equalsIgnoreCase("recharge")){
			// The recharge_bill list under data.services, walked by index in list order.
			ArrayList<ServiceList.Recharge_bill> recharge_bill = serviceListResponse.data.services.recharge_bill;
			for (int i = 0; i < recharge_bill.size(); i++) {
				ServiceHashmap serviceHashmap;
				// The service name becomes the key. Two entries with the same name leave only the
				// later one, and a null name becomes HashMap's single null key.
				String service_name = recharge_bill.get(i).service_name;
				// Copies eleven fields from the list entry in the order ServiceHashmap's
				// constructor takes them. The name is passed here as well as being used as the key
				// above.
				serviceHashmap = new ServiceHashmap(recharge_bill.get(i).service_name,
						recharge_bill.get(i).sp_key,
						recharge_bill.get(i).options,
						recharge_bill.get(i).data,
						recharge_bill.get(i).place_holder,
						recharge_bill.get(i).place_holder_options,
						recharge_bill.get(i).min_amount,
						recharge_bill.get(i).max_amount,
						recharge_bill.get(i).note,
						recharge_bill.get(i).drop_down_options,
						recharge_bill.get(i).charity_type);
				// put replaces any earlier entry with this key and returns it, and that returned
				// value is ignored here.
				serviceHashMap.put(service_name, serviceHashmap);
			}
		}


		// Returns the filled map, or an empty one when the argument was not the recharge selector.
		return serviceHashMap;
	}

	/**
	 * Merges the games list and then the general list into one map of GeneralGameHashmap keyed by
	 * service name. A general entry whose name matches a game replaces it, because it is inserted
	 * later. The whole body is inside one try, so any exception stops filling and returns whatever
	 * was added before it, for instance all games but none of the general list.
	 */
	public  static HashMap<String, GeneralGameHashmap> getGeneralHashMapData(){
		// One holder reused for each new entry; it never carries data from one entry into the
		// next, because each pass assigns a fresh object.
		GeneralGameHashmap serviceHashmap = null;
		HashMap<String, GeneralGameHashmap> serviceHashMap = new HashMap<>();
		// Shared response, read once per call. If it is null, the first dereference below throws
		// inside the try and an empty map is returned.
		ServiceList serviceListResponse =SERVICE_LIST_API;
		// Covers both loops, so a failure in the second loop still keeps the entries from the
		// first.
		try {
			// Games go in first, so that general entries with the same name win.
			ArrayList<ServiceList.Games> gamesList = serviceListResponse.data.services.games;
			for (ServiceList.Games item : gamesList) {
				// Key for this entry; duplicates within the games list also resolve to the last
				// one.
				String service_name = item.service_name;
				// Twelve arguments in constructor order. Games pass the terms address through
				// getTerms_url(), while the general loop reads the terms_url field directly, and
				// both pass getLabel() last.
				serviceHashmap = new GeneralGameHashmap
						(item.service_name,  //name
								item.brand_id,                                      //brand_id
								item.category_name,       //category_name
								item.category_id,       //category_id
								item.logo,                      //logo
								item.denomination_list_android, //denomination
								item.denomination_id_android,  // denomination_id
								item.denomination_plan_android,
								item.additional_fields,
								item.note,
								item.getTerms_url(),item.getLabel());   //terms url, label

				// Stores or replaces the entry under this name.
				serviceHashMap.put(service_name, serviceHashmap);
			}

			// Read only after all games are stored. If this list is null, the loop throws, the
			// catch runs, and the games entries are still returned.
			ArrayList<ServiceList.General> generalList = serviceListResponse.data.services.general;
			for (ServiceList.General item : generalList) {
				// Same keying rule as for games, so a name shared with a game replaces that game's
				// entry.
				String service_name = item.service_name;
				// Same field order as the games constructor call, so both kinds of entry can be
				// read through one map type.
				serviceHashmap = new GeneralGameHashmap
						(item.service_name,   //name
								item.brand_id,                                      //brand_id
								item.category_name,          //category_name
								item.category_id,       //category_id
								item.logo,                         //logo
								item.denomination_list_android,    // denomination
								item.denomination_id_android,     // denomination_id
								item.denomination_plan_android,
								item.additional_fields,
								item.note,
								item.terms_url,item.getLabel());    //terms url, label

				// Inserted after games, overriding any game with this name.
				serviceHashMap.put(service_name, serviceHashmap);
			}
		}catch (Exception e){
			// Only prints the stack trace; nothing is rethrown.
			e.printStackTrace();
		}
		// Returns the map as filled so far, which is empty if the shared response was missing.
		return serviceHashMap;
	}

	// Likecard services are keyed with a "card" suffix.
	public  static HashMap<String, GeneralGameRechargeHashmap> getAllHashMapData(){
		// Combines games, general and recharge_bill, in that order, into one map of
		// GeneralGameRechargeHashmap. Unlike getGeneralHashMapData there is no try, so a null
		// list, response or sp_key throws out of the method. For an entry whose sp_key matches the
		// checked value, ignoring case, the key gains a card suffix while the stored object keeps
		// the plain name. For example, an entry named Alpha becomes key Alphacard with name Alpha,
		// and can sit next to a different entry keyed Alpha.
		HashMap<String, GeneralGameRechargeHashmap> serviceHashMap = new HashMap<>();
		// Must be assigned beforehand, since it is dereferenced without a check.
		ServiceList serviceListResponse=SERVICE_LIST_API;
		// Reused holder; every pass assigns a fresh object before storing it.
		GeneralGameRechargeHashmap serviceHashmap;

		// Games first, so general and recharge_bill entries with the same key replace these later.
		ArrayList<ServiceList.Games> gamesList = serviceListResponse.data.services.games;
		for (int i = 0; i < gamesList.size(); i++) {
			// Starts as the plain name and is changed only by the suffix rule below.
			String service_name = gamesList.get(i).service_name;
			// getSp_key() is called without a null check, so a null sp_key throws here; the match
			// ignores case.
			if ( gamesList.get(i).getSp_key().equalsIgnoreCase("likecard"))service_name=gamesList.get(i).service_name+"card";
			// Ten arguments. The name argument is the plain service name, not the possibly
			// suffixed key.
			serviceHashmap = new GeneralGameRechargeHashmap(gamesList.get(i).service_name,   //name
					gamesList.get(i).brand_id,                                      //brand_id
					gamesList.get(i).category_name,       //category_name
					gamesList.get(i).category_id,       //category_id
					gamesList.get(i).logo,                      //logo
					gamesList.get(i).denomination_list_android,
					gamesList.get(i).denomination_id_android,
					gamesList.get(i).denomination_plan_android,
					gamesList.get(i).additional_fields,
					gamesList.get(i).note);

			// Stored under the key, which may carry the card suffix.
			serviceHashMap.put(service_name, serviceHashmap);
		}

		// General entries go second, replacing any game with the same key.
		ArrayList<ServiceList.General> generalList = serviceListResponse.data.services.general;
		for (int i = 0; i < generalList.size(); i++) {
			String service_name = generalList.get(i).service_name;
			// Same suffix rule as for games.
			if (generalList.get(i).getSp_key().equalsIgnoreCase("likecard"))service_name=generalList.get(i).service_name+"card";
			// Same ten-field order as the games call.
			serviceHashmap = new GeneralGameRechargeHashmap(generalList.get(i).service_name,   //name
					generalList.get(i).brand_id,                                      //brand_id
					generalList.get(i).category_name,       //category_name
					generalList.get(i).category_id,       //category_id
					generalList.get(i).logo,                      //logo
					generalList.get(i).denomination_list_android,
					generalList.get(i).denomination_id_android,
					generalList.get(i).denomination_plan_android,
					generalList.get(i).additional_fields,
					generalList.get(i).note);

			// Overwrites any game stored under this key.
			serviceHashMap.put(service_name, serviceHashmap);
		}

		// Recharge and bill entries go last, so they win any key clash with both earlier lists.
		ArrayList<ServiceList.Recharge_bill> recharge_bill = serviceListResponse.data.services.recharge_bill;
		for (int i = 0; i < recharge_bill.size(); i++) {
			String service_name = recharge_bill.get(i).service_name;
			// Same suffix rule; for example, an entry named Beta with a matching sp_key is stored
			// as Betacard.
			if (recharge_bill.get(i).getSp_key().equalsIgnoreCase("likecard"))service_name=recharge_bill.get(i).service_name+"card";
			// Same constructor and field order as the two loops above.
			serviceHashmap = new GeneralGameRechargeHashmap(recharge_bill.get(i).service_name,   //name
					recharge_bill.get(i).brand_id,                                      //brand_id
					recharge_bill.get(i).category_name,       //category_name
					recharge_bill.get(i).category_id,       //category_id
					recharge_bill.get(i).logo,                      //logo
					recharge_bill.get(i).denomination_list_android,
					recharge_bill.get(i).denomination_id_android,
					recharge_bill.get(i).denomination_plan_android,
					recharge_bill.get(i).additional_fields,
					recharge_bill.get(i).note);

			// Last write for a key; nothing after this can replace it.
			serviceHashMap.put(service_name, serviceHashmap);
		}

		// Returns a new map on each call, since nothing is cached between calls.
		return serviceHashMap;
	}
	/**
	 * Maps an English service label to a fixed Arabic display text. Matching compares the whole
	 * string, ignoring case, in the order written, and the first match wins. Any label not listed
	 * is returned unchanged, and a null value throws because equalsIgnoreCase is called on it. Two
	 * different labels in the chain map to the same Arabic text.
	 */
	public static String getArabicText(String value){
		// Example: a value that differs from the first label only in letter case matches it, while
		// one with an extra space matches nothing and falls through to the return.
		if (value.equalsIgnoreCase("DU Top-Up")) value="رصيد دو";
		else if (value.equalsIgnoreCase("Etisalat Top-Up")) value="رصيد اتصالات";
		else if (value.equalsIgnoreCase("DU Bill")) value="فاتورة دو";
		else if (value.equalsIgnoreCase("Etisalat Bill")) value="فاتورة اتصالات";
		else if (value.equalsIgnoreCase("AADC")) value="العين";
		else if (value.equalsIgnoreCase("FEWA")) value="الإتحادية";
		else if (value.equalsIgnoreCase("ADDC")) value="أبوظبي";
		else if (value.equalsIgnoreCase("National Bond")) value="الصكوك الوطنية";
		else if (value.equalsIgnoreCase("NOL Card")) value="بطاقة نول";
		else if (value.equalsIgnoreCase("SALIK")) value="سالك";
		else if (value.equalsIgnoreCase("Mawaqif Top-Up"))value="رصيد المواقف";
		else if (value.equalsIgnoreCase("Mawaqif Fine"))value="مخالفات المواقف";
		else if (value.equalsIgnoreCase("Zakat fund"))value="صندوق الزكاة";
		else if (value.equalsIgnoreCase("Lootah"))value="غاز لوتاه";
		else if (value.equalsIgnoreCase("Sergas"))value="سرغاز";
		else if (value.equalsIgnoreCase("AWQAF Sharjah"))value="أوقاف الشارقة";
		else if (value.equalsIgnoreCase("International Top-Up"))value="أرقام دولية";
		else if (value.equalsIgnoreCase("Razer Gold Pins"))value="ريزر جولد";
		else if (value.equalsIgnoreCase("Paysafecard UAE"))value="بيسيف كارد";
		else if (value.equalsIgnoreCase("Steam"))value="استيم";
		else if (value.equalsIgnoreCase("PlayStation Network UAE"))value="بلايستيشن";
		else if (value.equalsIgnoreCase("PUBG"))value="ببجي";
		else if (value.equalsIgnoreCase("Free Fire"))value="فري فاير";
		else if (value.equalsIgnoreCase("Lootah Gas"))value="غاز لوتاه";
		else if (value.equalsIgnoreCase("Shahid Gcc"))value="شاهد";
		// Either the mapped text or the original value when no branch matched.
		return value;
	}

	/**
	 * Turns null into an empty string and returns any other value as the same reference, so
	 * callers can call String methods on the result without a null check.
	 */
	public static String clearNull(String value) {
		// Only null is replaced; an empty or blank string is already non-null and passes through.
		if (value==null){
			// Example: clearNull(null).isEmpty() is true.
			return "";
		}else {
			// Non-null input is handed back as given.
			return value;
		}
	}
}
