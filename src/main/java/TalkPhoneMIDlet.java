/*
 * Runs a MIDP phrasebook in which a main menu leads to a list of five categories, and each
 * category lists English phrases; picking a phrase shows an alert pairing its English and Spanish
 * text and plays a WAV recording packed with the application. Each category keeps three parallel
 * arrays (Spanish text, English text, sound path) that are read with one shared list index, so
 * their order and length must match. All navigation runs through commandAction, which compares the
 * source Displayable and the Command by identity against the fields built by the constructor and
 * the show methods. startApp must run before any screen is shown, because it sets the display
 * field that every show method uses.
 */
import java.io.InputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.Ticker;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**
 * Acts as its own CommandListener, so every screen it builds registers this instance and all user
 * actions come back into commandAction.
 */
public class TalkPhoneMIDlet  extends MIDlet implements CommandListener {

    // variables for display
    private Display display;

    // the player of the last phrase played
    private Player player;

    // variables for forms
    private Form helpForm;
    private Form aboutForm;

    // variables for commands
    private static Command backCommand;

    /**
     * Kept separate from backCommand because commandAction tells them apart by identity:
     * backCommand returns to the main menu, this one returns to the category list.
     */
    private static Command backToCategoriesCommand;
    /**
     * Installed as the select command of each phrase list, so choosing an item delivers this
     * command to commandAction.
     */
    private static Command playCommand;
    private static Command selectCommand;

    //variables for lists
    private List mainMenu;
    private List basicsList;
    private List socialList;
    private List greetingsList;
    private List personalInfoList;
    private List numbersList;
    private List timeList;
    /**
     * Set to a value from 1 to 5 by the show method of the phrase list opened last; the play
     * branch of commandAction uses it to pick which list's selected index and which three arrays
     * to read. It stays 0 until a phrase list has been shown, and no play case matches 0.
     */
    private int currentCategory;

    /**
     * One Ticker instance is shared by the main menu, the help form and the category list, so all
     * three scroll the same text.
     */
    private Ticker ticker = new Ticker("www.phrasebook.example");
    
    // spanish phrases
    String socialPhrasesEs[] =
    { "S\u00ed.", "No.", "Por favor.", "Gracias.", "De nada.", "Gracias.",
	 "De nada.", "Lo siento.", "No tiene importancia.",
	 "Disculpe.", "?Perd\u00f3n?", "Aqu\u00ed tiene.", "Vale.",
	 "Entiendo.", "No hablo espanol.", "?Qu\u00e9 significa esto?",
	 "No comprendo.", "Por favor, hable m\u00e1s lento.",
	 "Por favor, escr\u00edbalo.", "?Qu\u00e9 es esto?", "No s\u00e9.",
	 "Repita, por favor.", "?Puede ayudarme?", "S\u00ed, por supuesto."};

    /**
     * Lines up by index with greetingsEn and greetingSoundFiles; all three hold 18 entries.
     */
    String greetingsEs[] = 
    { "Hola.", "Buenos d\u00edas.", "Buenas tardes.", "Buenas tardes.",
	 "?C\u00f3mo est\u00e1s?", "?Qu\u00e9 tal?", "Bien, gracias. ?Y t\u00fa?",
	 "Muy bien.", "Bien.", "Yo soy Maria.", "Me llamo Juan P\u00e9rez.",
	 "Mucho gusto.", "Estos son mis amigos.", "Adi\u00f3s.", "Buenas noches.",
	 "Hasta luego.", "Hasta manana.", "Adi\u00f3s."};

    /**
     * Lines up by index with personalInfoEn and personalInfoSoundFiles; all three hold 12 entries.
     */
    String personalInfoEs[]=
    { "nombre", "apellido", "?C\u00f3mo te llamas?", "direcci\u00f3n", "?Cu\u00e1l es tu direcci\u00f3n?",
	 "nacionalidad", "?De d\u00f3nde eres?", "n\u00famero de tel\u00e9fono",
	 "?Cu\u00e1l es tu n\u00famero de tel\u00e9fono?", "tel\u00e9fono m\u00f3vil",
	 "n\u00famero de cuenta", "n\u00famero de la seguridad social"};

    /**
     * After twenty only selected numbers are listed, so past index 21 the index is no longer the
     * number minus one; for example index 22 holds treinta, shown as thirty.
     */
    String numbersEs[]=
    { "uno", "dos", "tres", "cuatro", "cinco", "seis", "siete", "ocho",
	 "nueve", "diez", "once", "doce", "trece", "catorce", "quince",
	 "diecis\u00e9is", "diecisiete", "dieciocho", "diecinueve", "veinte",
	 "veintiuno", "veintid\u00f3s", "treinta", "cuarenta", "cincuenta", "sesenta",
	 "setenta", "ochenta", "noventa", "cien", "mil"};

    /**
     * Lines up by index with timeEn and timeSoundFiles; all three hold 19 entries.
     */
    String timeEs[]=
    { "lunes", "martes", "mi\u00e9rcoles", "jueves", "viernes", "s\u00e1bado", "domingo",
	 "?Cu\u00e1ndo es\u2026?", "hoy", "ayer", "manana", "el s\u00e1bado",
	 "por la manana", "por la tarde", "por la tarde", "por la noche",
	 "a medianoche", "a las 8.00 de la manana", "a las 8.00 de la tarde"};
    
    //definition of array with sound file address
    private String socialSoundFiles[] = new String[]{
	"sound/podstawowe_zwroty/tak.wav", //yes
	"sound/podstawowe_zwroty/nie.wav", //no
	"sound/podstawowe_zwroty/prosze.wav", //please
	"sound/podstawowe_zwroty/dziekuje.wav", //thank you
	"sound/podstawowe_zwroty/alez_prosze.wav", //you are welcome
	"sound/podstawowe_zwroty/dzieki.wav", //thanks
	"sound/podstawowe_zwroty/nie_ma_za_co.wav", //not at all
	"sound/podstawowe_zwroty/przepraszam.wav", //I'm sorry
	"sound/podstawowe_zwroty/nic_nie_szkodzi.wav", //never mind
	"sound/podstawowe_zwroty/przepraszam(zwracajac_czyjas_uwage).wav", //excuse me
	"sound/podstawowe_zwroty/slucham.wav", //pardon?
	"sound/podstawowe_zwroty/prosze(podajac_cos).wav", //here you are
	"sound/podstawowe_zwroty/dobrze.wav", //all right. ok
	"sound/podstawowe_zwroty/rozumiem.wav", //I see
	"sound/podstawowe_zwroty/nie_mowie_po_hiszpansku.wav", //I don't speak Spanish
	"sound/podstawowe_zwroty/co_to_znaczy.wav", //What does it mean?
	"sound/podstawowe_zwroty/nie_rozumiem.wav", //I don't understand
	"sound/podstawowe_zwroty/prosze_mowic_wolniej.wav", //Speak slowly please
	"sound/podstawowe_zwroty/prosze_to_napisac.wav", //Write it down please
	"sound/podstawowe_zwroty/co_to_jest.wav", //What is it?
	"sound/podstawowe_zwroty/nie_wiem.wav", //I don't know
	"sound/podstawowe_zwroty/prosze_powtorzyc.wav", //Repeat please
	"sound/podstawowe_zwroty/czy_moze_mi_pan_pani_pomoc.wav", //Can you help me?
	"sound/podstawowe_zwroty/tak_oczywiscie.wav"}; //Yes, of course

    /**
     * Paths are resolved by playSound through getResourceAsStream, so each must name a file
     * packaged with the application.
     */
    String greetingSoundFiles[] = new String[]{
	"sound/witanie_sie_i_zegnanie/czesc.wav", //hello(informal)
	"sound/witanie_sie_i_zegnanie/dzien_dobry(przed_poludniem).wav", //good morning
	"sound/witanie_sie_i_zegnanie/dzien_dobry(po_poludniu).wav", //good afternoon
	"sound/witanie_sie_i_zegnanie/dobry_wieczor.wav", //good evening
	"sound/witanie_sie_i_zegnanie/jak_sie_miewasz.wav", //How are you?
	"sound/witanie_sie_i_zegnanie/jak_leci.wav", //how's it going?
	"sound/witanie_sie_i_zegnanie/w_porzadku_a_ty.wav", //OK, thanks. and you?
	"sound/witanie_sie_i_zegnanie/bardzo_dobrze.wav", //I'm very well
	"sound/witanie_sie_i_zegnanie/dobrze.wav", //fine
	"sound/witanie_sie_i_zegnanie/ja_jestem_maria.wav", //I'am Maria
	"sound/witanie_sie_i_zegnanie/nazywam_sie_juan_perez.wav", //My name's Juan Perez
	"sound/witanie_sie_i_zegnanie/milo_mi_cie_poznac.wav", //Nice to meet you
	"sound/witanie_sie_i_zegnanie/to_sa_moi_przyjaciele.wav", //These are my friends
	"sound/witanie_sie_i_zegnanie/do_widzenia.wav", //bye
	"sound/witanie_sie_i_zegnanie/dobranoc.wav", //good night
	"sound/witanie_sie_i_zegnanie/do_zobaczenia.wav", //see you
	"sound/witanie_sie_i_zegnanie/do_zobaczenia_jutro.wav", //see you tomorrow
	"sound/witanie_sie_i_zegnanie/czesc(zegnajac_sie).wav"}; //bye(informal)

    String personalInfoSoundFiles[] = new String[]{
	"sound/podstawowe_dane/imie.wav", //first name
	"sound/podstawowe_dane/nazwisko.wav", //surname
	"sound/podstawowe_dane/jak_sie_nazywasz.wav", //What's your name?
	"sound/podstawowe_dane/adres.wav", //address
	"sound/podstawowe_dane/jaki_jest_twoj_adres.wav", //What's your address?
	"sound/podstawowe_dane/obywatelstwo.wav", //nationality
	"sound/podstawowe_dane/skad_jestes.wav", //Where are you from?
	"sound/podstawowe_dane/numer_telefonu.wav", //telephone number
	"sound/podstawowe_dane/jaki_jest_twoj_numer_telefonu.wav", //What's your telephone number?
	"sound/podstawowe_dane/komorka.wav", //mobile phone
	"sound/podstawowe_dane/numer_konta.wav", //account number
	"sound/podstawowe_dane/numer_ubezpieczenia.wav"}; //insurance number

    /**
     * Holds 31 paths, matching numbersEs and numbersEn entry for entry.
     */
    String numberSoundFiles[] = new String[]{
	"sound/liczebniki/jeden.wav", //one
	"sound/liczebniki/dwa.wav", //two
	"sound/liczebniki/trzy.wav", //three
	"sound/liczebniki/cztery.wav", //four
	"sound/liczebniki/piec.wav", //five
	"sound/liczebniki/szesc.wav", //six
	"sound/liczebniki/siedem.wav", //seven
	"sound/liczebniki/osiem.wav", //eight
	"sound/liczebniki/dziewiec.wav", //nine
	"sound/liczebniki/dziesiec.wav", //ten
	"sound/liczebniki/jedenascie.wav", //eleven
	"sound/liczebniki/dwanascie.wav", //twelve
	"sound/liczebniki/trzynascie.wav", //thirteen
	"sound/liczebniki/czternascie.wav", //fourteen
	"sound/liczebniki/pietnascie.wav", //fifteen
	"sound/liczebniki/szesnascie.wav", //sixteen
	"sound/liczebniki/siedemnascie.wav", //seventeen
	"sound/liczebniki/osiemnascie.wav", //eightteen
	"sound/liczebniki/dziewietnascie.wav", //nineteen
	"sound/liczebniki/dwadziescia.wav", //twenty
	"sound/liczebniki/dwadziescia_jeden.wav", //twenty one
	"sound/liczebniki/dwadziescia_dwa.wav", //twenty two
	"sound/liczebniki/trzydziesci.wav", //thirty
	"sound/liczebniki/czterdziesci.wav", //forty
	"sound/liczebniki/piecdziesiat.wav", //fifty
	"sound/liczebniki/szescdziesiat.wav", //sixty
	"sound/liczebniki/siedemdziesiat.wav", //seventy
	"sound/liczebniki/osiemdziesiat.wav", //eighty
	"sound/liczebniki/dziewiecdziesiat.wav", //ninety
	"sound/liczebniki/sto.wav", //hundred
	"sound/liczebniki/tysiac.wav"}; //thousand

    String timeSoundFiles[] = new String[]{
	"sound/okreslenia_czasu/poniedzialek.wav", //Monday
	"sound/okreslenia_czasu/wtorek.wav", //Tuesday
	"sound/okreslenia_czasu/sroda.wav", //Wednesday
	"sound/okreslenia_czasu/czwartek.wav", //Thursday
	"sound/okreslenia_czasu/piatek.wav", //Friday
	"sound/okreslenia_czasu/sobota.wav", //Saturday
	"sound/okreslenia_czasu/niedziela.wav", //Sunday
	"sound/okreslenia_czasu/kiedy_jest.wav", //When is...?
	"sound/okreslenia_czasu/dzisiaj.wav", //today
	"sound/okreslenia_czasu/wczoraj.wav", //yesterday
	"sound/okreslenia_czasu/jutro.wav", //tomorrow
	"sound/okreslenia_czasu/w_sobote.wav", //on Saturday
	"sound/okreslenia_czasu/rano.wav", //in the morning
	"sound/okreslenia_czasu/po_poludniu.wav", //in the afternoon
	"sound/okreslenia_czasu/wieczorem.wav", //in the evening
	"sound/okreslenia_czasu/w_nocy.wav", //at night
	"sound/okreslenia_czasu/o_polnocy.wav", //at midnight
	"sound/okreslenia_czasu/o_8_rano.wav", //at 8.00 a.m.
	"sound/okreslenia_czasu/o_8_wieczorem.wav"}; //at 8.00 p.m

    //English phrases
    String socialPhrasesEn[] =
    { "Yes.", "No.",
	 "Please.", "Thank you.",
	 "You\u2019re welcome.", "Thanks.",
	 "Not at all.",	"I\u2019m sorry.",
	 "Never mind.", "Excuse me.", 
	 "Pardon?", "Here you are.", 
	 "All right. / OK.", "I see.",
	 "I don\u2019t speak Spanish.", "What does it mean?",
	 "I don\u2019t understand.", "Speak slowly, please.", 
	 "Write it down, please.", "What is it?",
	 "I don\u2019t know.", "Repeat, please.",
	 "Can you help me?",
	 "Yes, of course."};

    /**
     * Passed as the items of greetingsList, so this array fixes what the list shows and in what
     * order, and with it the index used for the other two greeting arrays.
     */
    String greetingsEn[] = 
    { "Hello.", "Good morning.", 
	 "Good afternoon.", "Good evening.",
	 "How are you?", "How\u2019s it going?", 
	 "I\u2019m OK, thanks. And you?",
	 "I\u2019m very well.", "Fine.",
	 "I\u2019m Maria.",
	 "My name\u2019s Juan P\u00e9rez.",
	 "Nice to meet you.",
	 "These are my friends.", "Good bye.", "Good night.",
	 "See you.", "See you tomorrow.", "Bye."};

    String personalInfoEn[]=
    { "first name", "surname",
	 "What\u2019s your name?",
	 "address", "What\u2019s your address?",
	 "nationality", "Where are you from?",
	 "telephone number",	"What\u2019s your telephone number?",
	 "mobile phone", "account number",
	 "insurance number"};

    /**
     * The items of numbersList; its 31 entries must stay aligned with numbersEs and
     * numberSoundFiles.
     */
    String numbersEn[]=
    { "one", "two",
	 "three", "four",
	 "five", "six",
	 "seven", "eight",
	 "nine", "ten",
	 "eleven", "twelve",
	 "thirteen", "fourteen",
	 "fifteen", "sixteen",
	 "seventeen", "eighteen",
	 "nineteen", "twenty",
	 "twenty one", "twenty two",
	 "thirty", "forty",
	 "fifty", "sixty",
	 "seventy", "eighty",
	 "ninety", "a hundred",
	 "a thousand"};

    /**
     * The items of timeList; its 19 entries must stay aligned with timeEs and timeSoundFiles.
     */
    String timeEn[]=
    { "Monday", "Tuesday",
	 "Wednesday", "Thursday",
	 "Friday", "Saturday",
	 "Sunday", "When is\u2026?",
	 "today", "yesterday",
	 "tomorrow", "on Saturday",
	 "in the morning", "in the afternoon",
	 "in the evening", "at night",
	 "at midnight", "at 8:00 a.m.",
	 "at 8:00 p.m."};


    /**
     * Builds only the commands and the main menu; no Display is fetched here, so nothing appears
     * until the platform calls startApp.
     */
    public TalkPhoneMIDlet(){
	
	// initialize commands
	backCommand = new Command("Back", Command.BACK, 2);
	// Priority 0 is the most important of the four commands, since lower values rank higher in
	// MIDP; the platform may use this when placing commands.
	backToCategoriesCommand = new Command("Back", Command.BACK, 0);
	playCommand = new Command("Play", Command.ITEM, 3);
	selectCommand = new Command("Select", Command.OK, 1);
	
	// initialize the main menu
	String[] menuItems = { "TalkPhone Basics", "Help", "About", "Exit" };
	// With List.IMPLICIT, choosing an entry sends List.SELECT_COMMAND to the listener, and
	// commandAction then acts on the selected index rather than on the command.
	mainMenu = new List("TalkPhone Spanish", List.IMPLICIT, menuItems, null);
	// add ticker
	mainMenu.setTicker(ticker);

	mainMenu.setCommandListener(this);
    }



       // ** Method for play sound file **
    public void playSound(String address){

	// Any failure while loading or starting the sound is passed to handleError, so the alert shown
	// just before stays the only visible result.
	try{
	// The previous phrase's player is closed first, which releases its audio and stream.
	if (player != null) {
	    player.close();
	}
	// A relative path on a class in the default package resolves from the root of the
	// application's resources; a missing file gives null, and createPlayer then throws
	// IllegalArgumentException, which lands in handleError.
	InputStream in = this.getClass().getResourceAsStream(address);

	// The content type is fixed, so every entry in the sound arrays must be WAV data.
	player = Manager.createPlayer(in, "audio/x-wav");

	// realize gets the player ready to decode; start then begins playback and returns without
	// waiting for it to end, so the sound plays while the alert is on screen.
	player.realize();
	player.start();

	} catch (Exception ex){
	handleError(ex);
	}

    }


    // errors are ignored
    private void handleError(Exception e){
    }

    /**
     * Builds the alert text as English, a hyphen, then Spanish; for the social entry at index 3
     * that is "Thank you. - Gracias.".
     */
    private void showAlert(String contentEs, String titleEn){
	// An empty title, no image and a null AlertType leave the look and the display time to the
	// platform defaults.
	Alert a = new Alert("", titleEn + " - " + contentEs, null, null);
	// setCurrent with an Alert returns to the screen that was current once the alert is dismissed,
	// so the phrase list stays open for the next pick.
	display.setCurrent(a);

    }



    /**
     * Builds a new form on every call, so the field only holds the latest one; unlike the help
     * form it gets no ticker.
     */
    private void showAbout(){
	aboutForm = new Form("About");
	aboutForm.append(new StringItem("TalkPhone is also available in ENGLISH, FRAENCH, GERMAN, RUSSIAN and ITALIAN;",null));
	aboutForm.append(new StringItem("versions:", null));
	aboutForm.append(new StringItem("TalkPhone Basics", null));
	aboutForm.append(new StringItem("TalkPhone Traveling", null));
	aboutForm.append(new StringItem("TalkPhone Shopping \n\n", null));
	aboutForm.append(new StringItem("TalkPhone Spanish Basics", null));
	aboutForm.append(new StringItem("     Version v2.16.1", null));
	aboutForm.append(new StringItem("\u00A9 Example Media, 2011", null));
	aboutForm.append(new StringItem("     www.phrasebook.example",null));
	aboutForm.append(new StringItem("Contact: info@phrasebook.example", null));
	// backCommand on this form makes commandAction call startApp, which shows the main menu.
	aboutForm.addCommand(backCommand);
	aboutForm.setCommandListener(this);
	display.setCurrent(aboutForm);
    }

    /**
     * Like showAbout, a new form is built on every call; backCommand returns to the main menu.
     */
    private void showHelp(){
	helpForm = new Form("Help TalkPhone");
	helpForm.append(new StringItem("HOW TO USE?",null));
	helpForm.append(new StringItem("1. Choose the phrase you need - all the expressions are divided into thematic categories. For example \u201CWhat does it mean?\u201D will be found in: BASICS, catalogue: SOCIAL EXPRESSIONS.\n",null));
	helpForm.append(new StringItem("2. Click and play the chosen phrase - you will hear a clear recording of the phrase in the chosen language; you can use the recording or repeat the expression after the speaker.\n", null));
	helpForm.append(new StringItem("3. Translation - if you want to check the spelling of the phrase, use the translation that will appear on the screen of your mobile.\n",null));
	helpForm.append(new StringItem("Attention!\n",null));
	helpForm.append(new StringItem("If you cannot hear the recording:\n",null));
	helpForm.append(new StringItem("a) check if your phone is muted; sounds must be active if the application is to work properly;\n",null));
	helpForm.append(new StringItem("b) check if warning tones are turned on - they must be on if the recording is to be heard.\n",null));
	helpForm.append(new StringItem(" To turn on warning tones:\n",null));
	helpForm.append(new StringItem("   1. enter Tools/Settings or Profiles\n",null));
	helpForm.append(new StringItem("   2. choose General profile\n",null));
	helpForm.append(new StringItem("   3. click Personalise\n",null));
	helpForm.append(new StringItem("   4. warning tones > ON\n",null));
	helpForm.addCommand(backCommand);
	// add ticker
	helpForm.setTicker(ticker);
	helpForm.setCommandListener(this);
	display.setCurrent(helpForm);
    }

    /**
     * A new list is made on each call, so the highlight always starts on the first category; the
     * item order must match the case numbers in commandAction's basicsList switch.
     */
    private void showCategories(){

	String []items = {"1. Social expressions", "2. Saying hello and goodbye", "3. Personal information",
			    "4. Numbers", "5. Time experssions"};

	basicsList = new List("Spanish Basics", List.IMPLICIT, items, null);
	// backCommand here leads back to the main menu, not to a phrase list.
	basicsList.addCommand(backCommand);
	// add ticker
	basicsList.setTicker(ticker);

	basicsList.setCommandListener(this);
	display.setCurrent(basicsList);

    }



    /**
     * currentCategory must be set before the list is shown so that a later playCommand reads this
     * list and the social arrays.
     */
    private void showSocialExpressions(){
	currentCategory = 1;
	// The English array is the list content, so the list index is also the index into
	// socialPhrasesEs and socialSoundFiles.
	socialList = new List("Social expressions", List.IMPLICIT, socialPhrasesEn, null);
	// setSelectCommand makes choosing an item fire playCommand instead of List.SELECT_COMMAND, and
	// adds the command to the list.
	socialList.setSelectCommand(playCommand);
	// Back from a phrase list returns to the category list through showCategories, which builds a
	// fresh list.
	socialList.addCommand(backToCategoriesCommand);
	socialList.setCommandListener(this);

	display.setCurrent(socialList);
    }

    /**
     * Sets category 2 so playCommand reads greetingsList with the greeting arrays.
     */
    private void showGreetings(){
	currentCategory = 2;
	greetingsList = new List("Saying hello and goodbye", List.IMPLICIT, greetingsEn, null);
	greetingsList.setSelectCommand(playCommand);
	greetingsList.addCommand(backToCategoriesCommand);
	greetingsList.setCommandListener(this);

	display.setCurrent(greetingsList);
    }

    /**
     * Sets category 3 so playCommand reads personalInfoList with the personal information arrays.
     */
    private void showPersonalInfo(){
	currentCategory = 3;
	personalInfoList = new List("Personal Information", List.IMPLICIT, personalInfoEn, null);
	personalInfoList.setSelectCommand(playCommand);
	personalInfoList.addCommand(backToCategoriesCommand);
	personalInfoList.setCommandListener(this);

	display.setCurrent(personalInfoList);
    }

    /**
     * Sets category 4 so playCommand reads numbersList with the number arrays.
     */
    private void showNumbers(){
	currentCategory = 4;
	numbersList = new List("Numbers", List.IMPLICIT, numbersEn, null);
	numbersList.setSelectCommand(playCommand);
	numbersList.addCommand(backToCategoriesCommand);
	numbersList.setCommandListener(this);

	display.setCurrent(numbersList);
    }
    
    /**
     * Sets category 5 so playCommand reads timeList with the time arrays.
     */
    private void showTimeExpressions(){
	currentCategory = 5;
	timeList = new List("Time expressions", List.IMPLICIT, timeEn, null);
	timeList.setSelectCommand(playCommand);
	timeList.addCommand(backToCategoriesCommand);
	timeList.setCommandListener(this);

	display.setCurrent(timeList);
    }


    /**
     * Runs three independent checks in order: a menu switch when the source is mainMenu, a
     * category switch when it is basicsList, and then a branch on the command itself for back,
     * back to categories, or play.
     */
    public void commandAction(Command c, Displayable d) {
	// main menu navigation
	if (d.equals(mainMenu)) {
       
	    // Only the selected index matters here; no command other than the implicit selection is
	    // added to mainMenu.
	    switch (((List)d).getSelectedIndex()) {

		// Basics
		case 0:
		    showCategories();
		    break;

		// Help
		case 1:
		    showHelp();
		    break;

		// About
		case 2:
		    showAbout();
		    break;

		// Exit
		case 3:
		    // notifyDestroyed ends the MIDlet, and in this case the platform does not call
		    // destroyApp.
		    notifyDestroyed();
		    break;
	    }
	}

	// This check runs even after the main menu branch; since basicsList also carries backCommand,
	// a Back from it passes through this switch first, and the backCommand branch below then makes
	// the main menu current.
	if (d.equals(basicsList)){
	
	    switch (((List)d).getSelectedIndex()) {

		// Social expressions
		case 0:
		    showSocialExpressions();
		    break;

		// Saying hello and goodbye
		case 1:
		    showGreetings();
		    break;

		// Personal information
		case 2:
		    showPersonalInfo();
		    break;

		// Numbers
		case 3:
		    showNumbers();
		    break;

		// Time expressions
		case 4:
		    showTimeExpressions();
		    break;
	    }
	}

	// back to main menu
	if (c == backCommand) {
	    // startApp doubles as the way back: it fetches the display again and shows mainMenu, which
	    // keeps the ticker and listener set in the constructor.
	    startApp();
	}
	// back to the category list
	else if (c == backToCategoriesCommand){
	    // Rebuilds and shows the category list, so the phrase list just left is dropped and
	    // recreated on its next visit.
	    showCategories();
	}

	// for play command
	else if (c == playCommand){

	    // An index outside an array, for example after one of a category's three arrays is edited
	    // without the others, throws here and is passed to handleError, so no alert or sound
	    // follows.
	    try{

	    // The case numbers match the values set by the five show methods, 1 for social expressions
	    // through 5 for time expressions.
	    switch (currentCategory){

		case 1:
		    // The alert is shown before the sound starts, and both read the same selected index;
		    // for index 0 this shows "Yes. - Sí." and plays the first path in socialSoundFiles.
		    showAlert(
			socialPhrasesEs[socialList.getSelectedIndex()],
			socialPhrasesEn[socialList.getSelectedIndex()]);
		    playSound(socialSoundFiles[socialList.getSelectedIndex()]);
		    break;

		case 2:
		    showAlert(
			greetingsEs[greetingsList.getSelectedIndex()],
			greetingsEn[greetingsList.getSelectedIndex()]);
		    playSound(greetingSoundFiles[greetingsList.getSelectedIndex()]);
		    break;

		case 3:
		    showAlert(
			personalInfoEs[personalInfoList.getSelectedIndex()],
			personalInfoEn[personalInfoList.getSelectedIndex()]);
		    playSound(personalInfoSoundFiles[personalInfoList.getSelectedIndex()]);
		    break;

		case 4:
		    showAlert(
			numbersEs[ numbersList.getSelectedIndex()],
			numbersEn[numbersList.getSelectedIndex()]);
		    playSound(numberSoundFiles[ numbersList.getSelectedIndex()]);
		    break;
		    
		case 5:
		    showAlert(
			timeEs[ timeList.getSelectedIndex()],
			timeEn[timeList.getSelectedIndex()]);
		    playSound(timeSoundFiles[ timeList.getSelectedIndex()]);
		    break;

	    }

	    }catch (Exception ex){
	    handleError(ex);
	}
	    
	}

    }

    /**
     * Called by the platform at launch and again on resume after pauseApp, and by commandAction
     * for Back; each call makes the main menu current, so a resume also returns to the main menu.
     */
    protected void startApp() {
	display = Display.getDisplay(this);
	display.setCurrent(mainMenu);
    }

    /**
     * Nothing is stopped or released on pause, so a sound that is playing is left to the platform.
     */
    protected void pauseApp() {
    }

    /**
     * Nothing is released here. Each playSound closes the player before it, so only the last
     * phrase's player can still be open.
     */
    protected void destroyApp(boolean unconditional) {
    }


}
