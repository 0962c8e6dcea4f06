/*
 * Builds the contents of an SWT window: a grey composite with a thin strip across the top and a
 * center area below it. The center area is split into a narrow left column holding one push button
 * and a right area that takes the remaining space. A File and Help menu bar is installed on the
 * enclosing shell. initGUI creates the widgets first, then gives them layout data and layouts,
 * then builds the menus, calling the preInitGUI and postInitGUI hooks before and after. showGUI
 * creates a shell, embeds this composite, sizes the shell and runs the event loop until the shell
 * is disposed.
 */
package com.jalridex.clanwar.client;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;

public class MainGUI  extends org.eclipse.swt.widgets.Composite  {
	private org.eclipse.swt.widgets.Composite left;
	private org.eclipse.swt.widgets.Button button1;
	private org.eclipse.swt.widgets.Composite toolbox;
	private org.eclipse.swt.widgets.Composite right;
	private org.eclipse.swt.widgets.Composite center;	
	private MenuItem exitMenuItem;
	private MenuItem closeFileMenuItem;
	private MenuItem saveFileMenuItem;
	private MenuItem newFileMenuItem;
	private MenuItem openFileMenuItem;
	private Menu fileMenu;
	private MenuItem fileMenuItem;
	private Menu menu1;
	private MenuItem aboutMenuItem;
	private MenuItem contentsMenuItem;
	private Menu helpMenu;
	private MenuItem helpMenuItem;
	
    
    /**
     * The whole widget tree is built during construction, and the menu bar is set on getShell(),
     * so the parent must already sit inside a shell.
     */
    public MainGUI(org.eclipse.swt.widgets.Composite parent, int style) {
        super(parent, style); 
        initGUI();

    }

	/**
	 * Any exception raised while building is printed and swallowed, so the caller gets no signal
	 * if the UI is only partly built.
	 */
	public void initGUI(){
		try {
			preInitGUI();
			
			{
				// Children of this composite are created toolbox first, then center; with the
				// one-column GridLayout set below, that order stacks the toolbox above the center
				// area.
				toolbox = new org.eclipse.swt.widgets.Composite(this, SWT.NONE);
			}
			{
				center = new org.eclipse.swt.widgets.Composite(this, SWT.NONE);
				{
					left = new org.eclipse.swt.widgets.Composite(center, SWT.BORDER);
					{
						button1 = new org.eclipse.swt.widgets.Button(left, SWT.PUSH | SWT.CENTER);
					}
				}
				{
					right = new org.eclipse.swt.widgets.Composite(center, SWT.BORDER);
				}
			}
			// These explicit sizes only set the starting size; the next layout pass recomputes
			// every bound from the layout data.
			this.setSize(new org.eclipse.swt.graphics.Point(725, 513));
			// A Color holds a native resource, so it is disposed by the dispose listener added
			// near the end of this method.
			Color MainGUIbackground = new Color(Display.getDefault(),128,128,128);
			this.setBackground(MainGUIbackground);
			{
				GridData toolboxLData = new GridData();
				toolboxLData.verticalAlignment = GridData.BEGINNING;
				toolboxLData.horizontalAlignment = GridData.FILL;
				// SWT.DEFAULT means no hint, so the preferred size is used.
				toolboxLData.widthHint = SWT.DEFAULT;
				// A fixed 18-pixel height, while FILL plus grabExcessHorizontalSpace stretches the
				// strip across the full width.
				toolboxLData.heightHint = 18;
				toolboxLData.horizontalIndent = 0;
				toolboxLData.horizontalSpan = 1;
				toolboxLData.verticalSpan = 1;
				toolboxLData.grabExcessHorizontalSpace = true;
				toolboxLData.grabExcessVerticalSpace = false;
				toolbox.setLayoutData(toolboxLData);
				toolbox.setSize(new org.eclipse.swt.graphics.Point(725, 18));
				FormLayout toolboxLayout = new FormLayout();
				toolbox.setLayout(toolboxLayout);
				toolboxLayout.marginWidth = 0;
				toolboxLayout.marginHeight = 0;
				toolboxLayout.spacing = 0;
				toolbox.layout();
			}
			{
				GridData centerLData = new GridData();
				centerLData.verticalAlignment = GridData.FILL;
				centerLData.horizontalAlignment = GridData.FILL;
				centerLData.widthHint = SWT.DEFAULT;
				centerLData.heightHint = SWT.DEFAULT;
				centerLData.horizontalIndent = 0;
				centerLData.horizontalSpan = 1;
				centerLData.verticalSpan = 1;
				centerLData.grabExcessHorizontalSpace = false;
				// Grabbing vertical space gives the center area all the height left below the
				// 18-pixel strip; in a single column FILL still spans the full width without
				// grabbing horizontal space.
				centerLData.grabExcessVerticalSpace = true;
				center.setLayoutData(centerLData);
				center.setSize(new org.eclipse.swt.graphics.Point(725, 475));
				{
					GridData leftLData = new GridData();
					leftLData.verticalAlignment = GridData.FILL;
					leftLData.horizontalAlignment = GridData.BEGINNING;
					// The 48-pixel hint fixes the column's width, while vertical FILL makes it run
					// the full height of the center area.
					leftLData.widthHint = 48;
					leftLData.heightHint = SWT.DEFAULT;
					leftLData.horizontalIndent = 0;
					leftLData.horizontalSpan = 1;
					leftLData.verticalSpan = 1;
					leftLData.grabExcessHorizontalSpace = false;
					leftLData.grabExcessVerticalSpace = true;
					left.setLayoutData(leftLData);
					left.setSize(new org.eclipse.swt.graphics.Point(48, 461));
					{
						// RowData fixes the button at 44 by 37 pixels inside the left column's
						// RowLayout.
						RowData button1LData = new RowData(44, 37);
						button1.setLayoutData(button1LData);
						button1.setText("JMS");
						button1.setSize(new org.eclipse.swt.graphics.Point(44, 37));
						// Both selection kinds are forwarded to protected methods, so a subclass
						// can change the button's behavior by overriding them.
						button1.addSelectionListener(new SelectionAdapter() {
							public void widgetDefaultSelected(SelectionEvent evt) {
								MainGUI.this.button1WidgetDefaultSelected(evt);
							}
							public void widgetSelected(SelectionEvent evt) {
								MainGUI.this.button1WidgetSelected(evt);
							}
						});
					}
					// The fields are changed after setLayout, which takes effect because the
					// layout reads them on the left.layout() call at the end of this block.
					RowLayout leftLayout = new RowLayout(org.eclipse.swt.SWT.HORIZONTAL);
					left.setLayout(leftLayout);
					leftLayout.type = org.eclipse.swt.SWT.HORIZONTAL;
					leftLayout.marginWidth = 0;
					leftLayout.marginHeight = 0;
					leftLayout.spacing = 3;
					leftLayout.wrap = true;
					leftLayout.pack = true;
					leftLayout.fill = false;
					leftLayout.justify = false;
					leftLayout.marginLeft = 3;
					leftLayout.marginTop = 3;
					leftLayout.marginRight = 3;
					leftLayout.marginBottom = 3;
					left.layout();
				}
				{
					GridData rightLData = new GridData();
					rightLData.verticalAlignment = GridData.FILL;
					rightLData.horizontalAlignment = GridData.FILL;
					rightLData.widthHint = SWT.DEFAULT;
					rightLData.heightHint = SWT.DEFAULT;
					rightLData.horizontalIndent = 0;
					rightLData.horizontalSpan = 1;
					rightLData.verticalSpan = 1;
					rightLData.grabExcessHorizontalSpace = true;
					rightLData.grabExcessVerticalSpace = true;
					right.setLayoutData(rightLData);
					FormLayout rightLayout = new FormLayout();
					right.setLayout(rightLayout);
					rightLayout.marginWidth = 0;
					rightLayout.marginHeight = 0;
					rightLayout.spacing = 0;
					right.layout();
				}
				// The constructor asks for equal columns, but makeColumnsEqualWidth is then set to
				// false, so the left column keeps its 48-pixel width and the right area, which
				// grabs excess space, gets the rest.
				GridLayout centerLayout = new GridLayout(2,true);
				center.setLayout(centerLayout);
				centerLayout.marginWidth = 5;
				centerLayout.marginHeight = 5;
				centerLayout.numColumns = 2;
				centerLayout.makeColumnsEqualWidth = false;
				centerLayout.horizontalSpacing = 5;
				centerLayout.verticalSpacing = 5;
				center.layout();
			}
			// One column stacks the strip above the center area; zero margins and zero vertical
			// spacing make them meet edge to edge.
			GridLayout thisLayout = new GridLayout(1,true);
			this.setLayout(thisLayout);
			thisLayout.marginWidth = 0;
			thisLayout.marginHeight = 0;
			thisLayout.numColumns = 1;
			thisLayout.makeColumnsEqualWidth = false;
			thisLayout.horizontalSpacing = 5;
			thisLayout.verticalSpacing = 0;
			this.layout();
			{
				// The bar is created on the shell and installed with setMenuBar, so it belongs to
				// the window rather than to this composite; items are created first and their
				// texts set afterward.
				menu1 = new Menu(this.getShell(), SWT.BAR);
				{
					fileMenuItem = new MenuItem(menu1, SWT.CASCADE);
					{
						fileMenu = new Menu(fileMenuItem);
						{
							openFileMenuItem = new MenuItem(fileMenu, SWT.CASCADE);
						}
						{
							newFileMenuItem = new MenuItem(fileMenu, SWT.CASCADE);
						}
						{
							saveFileMenuItem = new MenuItem(fileMenu, SWT.CASCADE);
						}
						{
							closeFileMenuItem = new MenuItem(fileMenu, SWT.CASCADE);
						}
						{
							exitMenuItem = new MenuItem(fileMenu, SWT.CASCADE);
						}
					}
				}
				{
					helpMenuItem = new MenuItem(menu1, SWT.CASCADE);
					{
						helpMenu = new Menu(helpMenuItem);
						{
							contentsMenuItem = new MenuItem(helpMenu, SWT.CASCADE);
						}
						{
							aboutMenuItem = new MenuItem(helpMenu, SWT.CASCADE);
						}
					}
				}
				this.getShell().setMenuBar(menu1);
				fileMenuItem.setText("File");
				fileMenuItem.setMenu(fileMenu);
				openFileMenuItem.setText("Open");
				newFileMenuItem.setText("New");
				saveFileMenuItem.setText("Save");
				closeFileMenuItem.setText("Close");
				exitMenuItem.setText("Exit");
				// Exit is routed to exitMenuItemWidgetSelected.
				exitMenuItem.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent evt) {
						MainGUI.this.exitMenuItemWidgetSelected(evt);
					}
				});
				helpMenuItem.setText("Help");
				helpMenuItem.setMenu(helpMenu);
				contentsMenuItem.setText("Contents");
				aboutMenuItem.setText("About");
			}
			// The grey color is captured from the enclosing method and freed when this composite
			// is disposed.
			this.addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					MainGUIbackground.dispose();
				}
			});

			// Runs only when every step above succeeded; an exception skips this hook.
			postInitGUI();
		} catch(Exception e) {
    	    e.printStackTrace();
		} 
		
		
	}
	
	/**
	* Method that is called before the initGUI method.
	* 
	*/
	public void preInitGUI() {}
	
	/**
	* Method that is called after the initGUI method.
	* 
	*/
	
	public void postInitGUI() {}


	public static void main(String[] args) {
		showGUI();
	}
	
	/**
	 * Standard SWT event loop: readAndDispatch returns false when no events are pending, and sleep
	 * then waits for the next one.
	 */
	public static void showGUI() {
	    try {
			Display display = Display.getDefault();
			Shell shell = new Shell(display);	
			// No reference is kept: the shell owns the composite, and the FillLayout set next
			// makes it fill the shell's client area.
			new MainGUI(shell, SWT.NULL);
	    	shell.setLayout(new FillLayout());
			// computeTrim turns the wanted client area of 725 by 493 (540 minus 47) into the outer
			// shell size, adding borders and the title bar.
			Rectangle shellBounds = shell.computeTrim(0, 0, 725, 540-47);
		    shell.setSize(shellBounds.width, shellBounds.height);
		    shell.open();
			while (!shell.isDisposed()) {
				if (!display.readAndDispatch()) display.sleep();
			}

	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
	}
	
	/**
	 * A default selection on the button only prints a message.
	 */
	protected void button1WidgetDefaultSelected(SelectionEvent evt) {
		System.out.println("hola");
	}
	
	/**
	 * Runs the JMS admin routine on the UI thread, so the window processes no events until it
	 * returns; the final message prints even when testjms caught an error internally.
	 */
	protected void button1WidgetSelected(SelectionEvent evt) {
		testJMS jms = new testJMS ();
		jms.testjms();
		System.out.println("listo");
	}

	/**
	 * Closing the shell disposes it, which ends the event loop in showGUI.
	 */
	protected void exitMenuItemWidgetSelected(SelectionEvent evt) {
		getShell().close();
	}

	
}
