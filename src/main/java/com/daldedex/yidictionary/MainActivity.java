/*
 * Runs the dictionary search screen. onCreate inflates the layout, checks that every required view
 * exists, and builds the binding. It then wires the result list and the button, input,
 * option-group and font-picker listeners, observes the view model's results, and applies the
 * default font. binding, adapter and fontPicker are set only there, so the other methods must run
 * after it; before that, each guarded read ends in NullChecks.throwUninitialized. performSearch
 * turns the typed keyword into a new result state or a background search, and applyFont shares
 * loaded typefaces through a static cache.
 */
package com.daldedex.yidictionary;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import decoration.ListDecoration;

import java.util.LinkedHashMap;
import java.util.List;

import views.ViewLookup;

import runtime.ClassReferences;
import runtime.NullChecks;

import collection.ObserverEntry;
import collection.ObserverMap;

import repository.DictionaryRepository;

import lists.EmptyItems;

import tasks.Tasks;

import text.TextUtil;

import app.dictionary.LoadedState;
import app.dictionary.ErrorState;
import app.dictionary.FontOption;
import app.dictionary.FontOptions;
import app.dictionary.BaseActivity;
import app.dictionary.DialogOrResetClickListener;
import app.dictionary.SearchActionListener;
import app.dictionary.ObserverWrapper;
import app.dictionary.ViewModelProviderLambda;
import app.dictionary.SearchJob;
import app.dictionary.DictionaryViewModel;
import app.dictionary.ResultAdapter;
import app.dictionary.SearchResultMapper;
import app.dictionary.LanguageChangeListener;

import databinding.MainBinding;

public final class MainActivity extends BaseActivity {
    /**
     * Index into FontOptions.FONTS that is applied when the screen is created; 0 selects the first
     * option.
     */
    public static final int DEFAULT_FONT_INDEX;

    /**
     * Resolved on the first getValue call from the view-model class and the three provider
     * lambdas; onCreate and performSearch both read it through getValue.
     */
    public final ViewModelLazy viewModel;

    /**
     * Null until onCreate finds all required views; readers check it and report "binding" when it
     * is missing.
     */
    public MainBinding binding;

    /**
     * Created in onCreate and shared by the result list, applyFont and clearResults.
     */
    public ResultAdapter adapter;

    /**
     * Found through the content view rather than the binding, so it is only available after
     * setContentView.
     */
    public TextView fontPicker;

    /**
     * Starts at the default font index.
     */
    public int selectedFontIndex = DEFAULT_FONT_INDEX;

    static {
        DEFAULT_FONT_INDEX = 0;
    }

    public MainActivity() {
        viewModel = new ViewModelLazy(ClassReferences.classOf(DictionaryViewModel.class), new ViewModelProviderLambda(this, 1), new ViewModelProviderLambda(this, 0), new ViewModelProviderLambda(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached; this root later becomes the content view and
        // the binding's root layout.
        View root = layoutInflater.inflate(2131427356, null, false);
        // id of the first required view that is not found in the layout
        int missingId = 2131230823;
        // Each lookup below first stores its id in missingId, so when the chain stops at a null
        // view the code after it names that view. For example, a found button with no keyword
        // input leaves the keyword input's id.
        Button button = (Button) ViewLookup.findChild(root, 2131230823);
        if (button != null) {
            missingId = 2131230906;
            EditText keywordInput = (EditText) ViewLookup.findChild(root, 2131230906);
            if (keywordInput != null) {
                missingId = 2131230964;
                // This layout, the second radio button and the TextView checked further down must
                // exist, but they are not passed into the binding.
                if ((LinearLayout) ViewLookup.findChild(root, 2131230964) != null) {
                    missingId = 2131231088;
                    ProgressBar progressBar = (ProgressBar) ViewLookup.findChild(root, 2131231088);
                    if (progressBar != null) {
                        missingId = 2131231093;
                        RadioButton defaultOption = (RadioButton) ViewLookup.findChild(root, 2131231093);
                        if (defaultOption != null) {
                            missingId = 2131231094;
                            if ((RadioButton) ViewLookup.findChild(root, 2131231094) != null) {
                                missingId = 2131231098;
                                RadioGroup optionGroup = (RadioGroup) ViewLookup.findChild(root, 2131231098);
                                if (optionGroup != null) {
                                    missingId = 2131231105;
                                    RecyclerView resultList = (RecyclerView) ViewLookup.findChild(root, 2131231105);
                                    if (resultList != null) {
                                        missingId = 2131231218;
                                        TextView messageText = (TextView) ViewLookup.findChild(root, 2131231218);
                                        if (messageText != null) {
                                            missingId = 2131231220;
                                            if ((TextView) ViewLookup.findChild(root, 2131231220) != null) {
                                                // This last lookup records its id only after it
                                                // fails, at the assignment just past this block.
                                                TextView extraText = (TextView) ViewLookup.findChild(root, 2131231225);
                                                if (extraText != null) {
                                                    // The root is cast to ConstraintLayout, so any other
                                                    // root type throws ClassCastException here.
                                                    ConstraintLayout layout = (ConstraintLayout) root;
                                                    binding = new MainBinding(layout, button, keywordInput, progressBar,
                                                            defaultOption, optionGroup, resultList, messageText, extraText);
                                                    setContentView(layout);
                                                    // Must follow setContentView, since findViewById
                                                    // searches the content view that was just set.
                                                    fontPicker = findViewById(R.id.tv_font_picker);

                                                    // The adapter exists before the list receives it and
                                                    // before applyFont sets its typeface.
                                                    adapter = new ResultAdapter(this);
                                                    MainBinding bind_ = binding;
                                                    if (bind_ == null) NullChecks.throwUninitialized("binding");
                                                    else {
                                                        RecyclerView recyclerView = bind_.resultList;
                                                        // A default LinearLayoutManager lays the results out
                                                        // in one vertical list.
                                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                                                        recyclerView.setLayoutManager(linearLayoutManager);
                                                    }

                                                    MainBinding bind_2 = binding;
                                                    if (bind_2 == null) NullChecks.throwUninitialized("binding");
                                                    else {
                                                        RecyclerView recyclerView2 = bind_2.resultList;
                                                        ResultAdapter resultAdapter = adapter;
                                                        if (resultAdapter == null) NullChecks.throwUninitialized("adapter");
                                                        else recyclerView2.setAdapter(resultAdapter);
                                                    }

                                                    MainBinding bind_3 = binding;
                                                    if (bind_3 == null) NullChecks.throwUninitialized("binding");
                                                    else {
                                                        RecyclerView recyclerView3 = bind_3.resultList;
                                                        // Adds the list decoration on top of the adapter's
                                                        // rows.
                                                        ListDecoration decoration = new ListDecoration(this);
                                                        recyclerView3.addItemDecoration(decoration);
                                                    }

                                                    MainBinding bind_4 = binding;
                                                    if (bind_4 == null) NullChecks.throwUninitialized("binding");
                                                    else {
                                                        // Argument 1 is passed here; the font picker below
                                                        // gets the same listener class with 0.
                                                        DialogOrResetClickListener clickListener = new DialogOrResetClickListener(this, 1);
                                                        bind_4.actionButton.setOnClickListener(clickListener);
                                                    }

                                                    MainBinding bind_5 = binding;
                                                    if (bind_5 == null) NullChecks.throwUninitialized("binding");
                                                    else {
                                                        // Editor actions on the keyword field go to
                                                        // SearchActionListener, which holds this activity.
                                                        SearchActionListener actionListener = new SearchActionListener(this);
                                                        bind_5.keywordInput.setOnEditorActionListener(actionListener);
                                                    }

                                                    MainBinding bind_6 = binding;
                                                    if (bind_6 == null) NullChecks.throwUninitialized("binding");
                                                    else {
                                                        // Check changes in the option group go to
                                                        // LanguageChangeListener.
                                                        LanguageChangeListener changeListener = new LanguageChangeListener(this);
                                                        bind_6.optionGroup.setOnCheckedChangeListener(changeListener);
                                                    }

                                                    MainBinding bind_7 = binding;
                                                    // The default option is checked after the group
                                                    // listener is installed, so that listener also
                                                    // receives this first check.
                                                    if (bind_7 == null) NullChecks.throwUninitialized("binding");
                                                    else bind_7.defaultOption.setChecked(true);

                                                    // A missing font picker is reported under the name
                                                    // tvFontPicker.
                                                    if (fontPicker == null) NullChecks.throwUninitialized("tvFontPicker");
                                                    else fontPicker.setOnClickListener(new DialogOrResetClickListener(this, 0));

                                                    // 观察 ViewModel
                                                    DictionaryViewModel viewModel2 = (DictionaryViewModel) viewModel.getValue();
                                                    // The mapper holds this activity and is wrapped to
                                                    // serve as the observer key; each onCreate builds a
                                                    // new wrapper.
                                                    SearchResultMapper resultMapper = new SearchResultMapper(5, this);
                                                    ObserverWrapper wrapper = new ObserverWrapper(resultMapper);
                                                    MutableLiveData results = viewModel2.results;
                                                    // Registration must happen on the main thread; the
                                                    // check is labelled observe.
                                                    MutableLiveData.assertMainThread("observe");
                                                    LifecycleRegistry currentState = lifecycleRegistry;
                                                    // Nothing is registered once the lifecycle is
                                                    // DESTROYED, so a finished screen gets no observer.
                                                    if (currentState.getCurrentState() != Lifecycle.State.DESTROYED) {
                                                        // The bound observer ties the wrapper to this
                                                        // activity's lifecycle and to the results data.
                                                        MutableLiveData.LifecycleBoundObserver boundObserver = new MutableLiveData.LifecycleBoundObserver(results, this, wrapper);
                                                        ObserverMap observerMap = results.observers;
                                                        // result stays null when a new entry is appended and
                                                        // holds the existing observer otherwise.
                                                        ObserverEntry existingEntry = observerMap.getEntry(wrapper);
                                                        Object result = null;
                                                        if (existingEntry != null) {
                                                            result = existingEntry.value;
                                                        } else {
                                                            ObserverEntry newEntry = new ObserverEntry(wrapper, boundObserver);
                                                            // New entries go to the tail of the doubly linked
                                                            // list, and size counts them.
                                                            observerMap.size++;
                                                            ObserverEntry tail = observerMap.tail;
                                                            // An empty map gets the entry as both head and tail.
                                                            if (tail == null) {
                                                                observerMap.head = newEntry;
                                                                observerMap.tail = newEntry;
                                                            } else {
                                                                tail.next = newEntry;
                                                                newEntry.previous = tail;
                                                                observerMap.tail = newEntry;
                                                            }
                                                        }

                                                        MutableLiveData.ObserverWrapper observer = (MutableLiveData.ObserverWrapper) result;
                                                        // A wrapper already bound to a different lifecycle
                                                        // is rejected.
                                                        if (observer != null && !observer.isAttachedTo(this)) {
                                                            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
                                                        }

                                                        // Only a newly added observer is registered with the
                                                        // lifecycle, so repeated calls for the same wrapper
                                                        // and owner add it once.
                                                        if (observer == null) {
                                                            currentState.addObserver(boundObserver);
                                                        }
                                                    }

                                                    // Runs only after both adapter and fontPicker are
                                                    // set, since applyFont uses both.
                                                    applyFont(DEFAULT_FONT_INDEX);
                                                    return;
                                                }
                                                missingId = 2131231225;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns missingId into its resource name
        // for the message, and an unknown id would throw Resources.NotFoundException instead.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the chosen option's name on the font picker and gives the adapter its typeface,
     * loading the file from assets at most once per key while loads succeed.
     */
    public final void applyFont(int index) {
        // index must be a valid position in FontOptions.FONTS.
        FontOption option = (FontOption) FontOptions.FONTS.get(index);
        if (fontPicker == null) NullChecks.throwUninitialized("tvFontPicker");
        else {
            fontPicker.setText(option.displayName);

            ResultAdapter resultAdapter = adapter;
            if (resultAdapter == null) NullChecks.throwUninitialized("adapter");
            else {
                // The cache is static and keyed by the option key, so every screen reuses a loaded
                // typeface.
                LinkedHashMap cacheMap = FontOptions.typefaceCache;
                Object cachedTypeface = cacheMap.get(option.key);
                // A failed load is stored as null, but get also returns null for that key, so the
                // font is tried again on each call.
                if (cachedTypeface == null) {
                    try {
                        // Fonts are read from the assets fonts folder; a fileName of a.ttf gives
                        // the path fonts/a.ttf.
                        cachedTypeface = Typeface.createFromAsset(getAssets(), "fonts/" + option.fileName);
                    } catch (Exception e) {
                        // Any load error leaves the typeface null rather than stopping the screen.
                        cachedTypeface = null;
                    }
                    cacheMap.put(option.key, cachedTypeface);
                }

                resultAdapter.typeface = (Typeface) cachedTypeface;
                // All rows are rebound so that visible items pick up the new typeface.
                resultAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the adapter's list with the shared empty-items instance.
     */
    public final void clearResults() {
        ResultAdapter resultAdapter = adapter;
        if (resultAdapter == null) {
            NullChecks.throwUninitialized("adapter");
            return;
        }
        resultAdapter.submitList(EmptyItems.INSTANCE);
    }

    /**
     * Hides the keyboard, then publishes a result for the typed keyword. That result is an error
     * if the dictionary cache is null, the loaded count if the keyword is blank, or a SearchJob
     * otherwise.
     */
    public final void performSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(InputMethodManager.class);
        MainBinding bind = binding;
        if (bind == null) {
            NullChecks.throwUninitialized("binding");
            return;
        }
        EditText keywordInput = bind.keywordInput;
        // Flag 0 hides the keyboard for the window that holds the keyword field.
        imm.hideSoftInputFromWindow(keywordInput.getWindowToken(), 0);

        DictionaryViewModel vm = (DictionaryViewModel) viewModel.getValue();
        MainBinding bind2 = binding;
        if (bind2 == null) {
            NullChecks.throwUninitialized("binding");
            return;
        }

        // The raw text is read here; it is trimmed only after the cache check.
        String keywordInput_ = bind2.keywordInput.getText().toString();
        NullChecks.checkParameter(keywordInput_, "keyword");
        DictionaryRepository repository = vm.repository;

        // A null repository cache means no dictionary is loaded, and the else branch reports that
        // as an ErrorState.
        if (repository.cache != null) {
            MutableLiveData mutableResults = vm.mutableResults;
            String trimmedKeyword = TextUtil.trim(keywordInput_).toString();
            // Whitespace-only input counts as blank: "  " trims to "" and shows the loaded state
            // instead of starting a search.
            if (trimmedKeyword.length() == 0) {
                int dictCount = (repository.cache != null) ? ((List) repository.cache).size() : 0;
                // LoadedState carries the number of cached entries, so a cache of 3 entries gives
                // LoadedState(3).
                LoadedState dictResult = new LoadedState(dictCount);
                mutableResults.setValue(dictResult);
            } else {
                // A non-blank keyword starts a SearchJob on the view model's scope with the
                // trimmed text, so " abc " searches for "abc".
                Tasks.launch(ViewModelKt.getViewModelScope(vm), new SearchJob(vm, trimmedKeyword, null));
            }
        } else {
            // The message tells the user that the dictionary is not loaded and asks them to
            // restart the app.
            String errorMsg = "字典未加载，请重启应用";
            ErrorState dictError = new ErrorState(errorMsg);
            MutableLiveData mutableResults2 = vm.mutableResults;
            mutableResults2.setValue(dictError);
        }
    }

    /**
     * Shows or hides the empty-results text. 0 is VISIBLE and 8 is GONE.
     */
    public final void setEmptyVisible(boolean visible) {
        MainBinding bind = binding;
        if (bind == null) {
            NullChecks.throwUninitialized("binding");
            return;
        }
        int visibilityInt = visible ? 0 : 8;
        bind.emptyText.setVisibility(visibilityInt);
    }

    /**
     * Shows or hides the progress bar, with the same 0 and 8 visibility values.
     */
    public final void setLoading(boolean visible) {
        MainBinding bind = binding;
        if (bind == null) {
            NullChecks.throwUninitialized("binding");
            return;
        }
        int visibilityInt = visible ? 0 : 8;
        bind.progressBar.setVisibility(visibilityInt);
    }
}
