package androidx.databinding;

/**
 * What the data binding compiler generates for the app: the component that would hand out
 * instances of non-static binding adapters. The app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
