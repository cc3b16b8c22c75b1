/*
 * Builds and shows a Swing settings window, and hands the user's choices to the warriors_2 object
 * passed to run. Every control sits on one panel with absolute bounds. The two combo boxes write
 * into main as soon as their selection changes. The radio buttons and slider are read only when
 * Start is pressed, and that handler then notifies main.lock, so a thread waiting on that monitor
 * can go on with the settings in place.
 */
package warriors;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class Gui {

    /**
     * Returns right after the frame is shown; everything else happens later, in listeners run on
     * the Swing event thread.
     */
    public void run(warriors_2 main) {

        int width = 300;
        int height = 544;

        JFrame jFrame = new JFrame("Warri0r's");

        jFrame.setSize(width, height);
        jFrame.setResizable(true);
        TitledBorder leftBorder = BorderFactory
                .createTitledBorder("Settings");
        leftBorder.setTitleJustification(TitledBorder.LEFT);

        final JPanel startPanel = new JPanel();
        startPanel.setBackground(new Color(204, 204, 153));
        startPanel.setForeground(Color.DARK_GRAY);
        // With a null layout nothing reflows, so every component below needs explicit bounds in
        // panel pixels, and moving one means editing its numbers by hand; resizing the frame only
        // exposes or clips space.
        startPanel.setLayout(null);
        startPanel.setBounds(5, 350, 70, 20);
        jFrame.getContentPane().add(startPanel);

        final JRadioButton kebabbox = new JRadioButton("Buy Kebabs");
        // Preselected so the food group starts with a choice; without it both kbox and bankbutton
        // could be false when Start is pressed.
        kebabbox.setSelected(true);
        kebabbox.setFont(new Font("AR JULIAN", Font.PLAIN, 14));
        kebabbox.setBackground(new Color(204, 204, 153));
        kebabbox.setBounds(146, 154, 126, 26);
        startPanel.add(kebabbox);

        JLabel lblNewLabel = new JLabel("Marlow's");
        lblNewLabel.setForeground(Color.DARK_GRAY);
        lblNewLabel.setFont(new Font("Sitka Small", Font.PLAIN, 27));
        lblNewLabel.setBounds(5, 11, 146, 42);
        startPanel.add(lblNewLabel);

        JLabel lblAlkharidWarrirs = new JLabel("Al-Kharid");
        lblAlkharidWarrirs.setForeground(new Color(107, 142, 35));
        lblAlkharidWarrirs.setFont(new Font("Gabriola", Font.PLAIN, 40));
        lblAlkharidWarrirs.setBounds(119, 44, 168, 34);
        startPanel.add(lblAlkharidWarrirs);

        JLabel lblWarrirs = new JLabel("Warri0rs");
        lblWarrirs.setForeground(new Color(107, 142, 35));
        lblWarrirs.setFont(new Font("Yu Gothic UI", Font.PLAIN, 44));
        lblWarrirs.setBounds(5, 87, 167, 42);
        startPanel.add(lblWarrirs);

        JButton startButton = new JButton("---Start---");
        startButton.setBounds(39, 470, 221, 34);
        startPanel.add(startButton);
        startButton.setForeground(new Color(0, 0, 0));
        startButton.setBackground(new Color(189, 183, 107));
        startButton.setFont(new Font("Gabriola", Font.PLAIN, 39));

        final JRadioButton foodbank = new JRadioButton("Bank");
        foodbank.setHorizontalAlignment(SwingConstants.LEFT);
        foodbank.setFont(new Font("AR JULIAN", Font.PLAIN, 14));
        foodbank.setBackground(new Color(204, 204, 153));
        foodbank.setBounds(146, 183, 102, 26);
        startPanel.add(foodbank);

        JComboBox<String> foodselection = new JComboBox<>(new String[]{
                "Select food to withdraw.",
                "Shrimps",
                "Kebab",
                "Trout",
                "Salmon",
                "Tuna",
                "Lobster",
                "Swordfish"
        });
        // Fires only when the selection changes, so if the user never touches this box,
        // main.selectedFood keeps whatever value it held before; picking the first entry stores
        // that prompt text itself.
        foodselection.addActionListener(e -> main.selectedFood = foodselection.getSelectedItem().toString());
        foodselection.setBounds(9, 187, 121, 20);
        startPanel.add(foodselection);

        final JRadioButton onlykebabs = new JRadioButton("Only buy Kebabs");
        onlykebabs.setFont(new Font("AR JULIAN", Font.PLAIN, 14));
        onlykebabs.setBackground(new Color(204, 204, 153));
        onlykebabs.setBounds(146, 212, 141, 26);
        // Disabled, so the user can only switch between the first two food buttons even though all
        // three share one group.
        onlykebabs.setEnabled(false);
        startPanel.add(onlykebabs);

        JSeparator separator = new JSeparator();
        separator.setBounds(4, 255, 283, 2);
        startPanel.add(separator);

        JSpinner howmanykebabs = new JSpinner();
        howmanykebabs.setBackground(new Color(204, 204, 153));
        howmanykebabs.setBounds(64, 216, 66, 20);
        howmanykebabs.setEnabled(false);// not enabled by default
        startPanel.add(howmanykebabs);

        JSlider eatat = new JSlider();
        eatat.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
        eatat.setPaintTicks(true);
        eatat.setPaintLabels(true);
        eatat.setFont(eatat.getFont().deriveFont(11f));
        eatat.setForeground(new Color(0, 0, 0));
        eatat.setBackground(new Color(204, 204, 153));
        eatat.setBounds(5, 393, 282, 59);
        // The default JSlider range is 0 to 100, starting at 50; with major ticks every 25, the
        // painted labels are 0, 25, 50, 75 and 100, and getValue later yields any integer in that
        // range.
        eatat.setMajorTickSpacing(25);
        startPanel.add(eatat);

        JRadioButton attackany = new JRadioButton("Attack Any");
        // Preselected so the combat group starts with one choice, leaving exactly one of newwar,
        // busywar and anywar true when Start is pressed.
        attackany.setSelected(true);
        attackany.setFont(new Font("AR JULIAN", Font.PLAIN, 14));
        attackany.setBackground(new Color(204, 204, 153));
        attackany.setBounds(5, 342, 126, 20);
        startPanel.add(attackany);

        JRadioButton fightingwarrior = new JRadioButton("Already Fighting");
        fightingwarrior.setFont(new Font("AR JULIAN", Font.PLAIN, 14));
        fightingwarrior.setBackground(new Color(204, 204, 153));
        fightingwarrior.setBounds(5, 288, 135, 20);
        startPanel.add(fightingwarrior);

        JRadioButton newwarrior = new JRadioButton("New Spawns only");
        newwarrior.setFont(new Font("AR JULIAN", Font.PLAIN, 14));
        newwarrior.setBackground(new Color(204, 204, 153));
        newwarrior.setBounds(5, 313, 146, 26);
        startPanel.add(newwarrior);

        JSeparator separator_1 = new JSeparator();
        separator_1.setBounds(4, 149, 283, 2);
        startPanel.add(separator_1);

        JComboBox<String> arrowselection = new JComboBox<>(new String[]{
                "Select Arrow Type!",
                "Bronze arrow",
                "Iron arrow",
                "Steel arrow",
                "Mithril arrow",
                "Adamant arrow",
                "Runite arrow",
        });
        // Same change-only behaviour as the food box; the cast matches the String model of this
        // combo box.
        arrowselection.addActionListener(e -> main.arrowsel = (String) arrowselection.getSelectedItem());
        startPanel.add(arrowselection);
        arrowselection.setBounds(131, 343, 145, 20);

        // Grouping makes the three target buttons mutually exclusive, so selecting one clears the
        // others.
        final ButtonGroup combat = new ButtonGroup();
        combat.add(newwarrior);
        combat.add(fightingwarrior);
        combat.add(attackany);

        final ButtonGroup food = new ButtonGroup();
        food.add(kebabbox);
        food.add(foodbank);
        food.add(onlykebabs);

        JLabel lblWhichTypeOf = new JLabel("Which Warri0rs do you want to target?");
        lblWhichTypeOf.setFont(new Font("AR JULIAN", Font.PLAIN, 14));
        lblWhichTypeOf.setBounds(5, 255, 282, 34);
        startPanel.add(lblWhichTypeOf);

        JSeparator separator_2 = new JSeparator();
        separator_2.setBounds(5, 366, 282, 3);
        startPanel.add(separator_2);

        JLabel lblNewLabel_1 = new JLabel("Select Hitpoint Percentage to Eat at.");
        lblNewLabel_1.setHorizontalAlignment(SwingConstants.CENTER);
        lblNewLabel_1.setFont(new Font("AR JULIAN", Font.PLAIN, 14));
        lblNewLabel_1.setBounds(5, 368, 282, 31);
        startPanel.add(lblNewLabel_1);

        JLabel lblSelectFoodOptions = new JLabel("Select Food options");
        lblSelectFoodOptions.setFont(new Font("AR JULIAN", Font.PLAIN, 14));
        lblSelectFoodOptions.setBounds(10, 154, 141, 26);
        startPanel.add(lblSelectFoodOptions);

        startButton.addActionListener(e -> {
            jFrame.setVisible(false);
            // All fields are written before the synchronized block, so releasing main.lock after
            // notify publishes them to the waiting thread, which must reacquire the monitor before
            // its wait returns.
            main.kbox = kebabbox.isSelected();
            main.bankbutton = foodbank.isSelected();
            main.newwar = newwarrior.isSelected();
            main.busywar = fightingwarrior.isSelected();
            main.anywar = attackany.isSelected();
            main.eatat = eatat.getValue();
            // notify needs the monitor held, or it throws IllegalMonitorStateException; it wakes
            // only one thread waiting on main.lock.
            synchronized (main.lock) {
                main.lock.notify();
            }
            jFrame.setVisible(false);
        });


        jFrame.setVisible(true);
    }


}
