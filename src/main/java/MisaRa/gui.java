package MisaRa;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.TitledBorder;

/**
 * Setup window. The choices are copied into the script only when Start is pressed.
 */
public class gui {

    public gui() {
    }

    public void run(MisaRa_2 MiningGroundItems) {
        final JFrame jFrame = new JFrame("OSBOT GUI Tutorial");
        jFrame.setSize(300, 500);
        jFrame.setResizable(false);

        final JPanel settingsPanel = new JPanel();
        settingsPanel.setBackground(Color.DARK_GRAY);
        settingsPanel.setForeground(Color.DARK_GRAY);
        TitledBorder leftBorder = BorderFactory.createTitledBorder("Settings");
        leftBorder.setTitleJustification(TitledBorder.LEFT);
        settingsPanel.setBorder(leftBorder);
        // With a null layout, every component is placed only by its setBounds values.
        settingsPanel.setLayout(null);
        settingsPanel.setBounds(5, 200, 280, 180);
        jFrame.getContentPane().add(settingsPanel);

        final JPanel startPanel = new JPanel();
        startPanel.setBackground(Color.DARK_GRAY);
        startPanel.setForeground(Color.DARK_GRAY);
        startPanel.setLayout(null);
        startPanel.setBounds(5, 350, 70, 20);
        jFrame.getContentPane().add(startPanel);

        JLabel oreSelection = new JLabel("Select an Ore:");
        oreSelection.setFont(new Font("Tahoma", Font.BOLD, 14));
        oreSelection.setForeground(Color.GRAY);
        oreSelection.setBounds(10, 79, 118, 20);
        settingsPanel.add(oreSelection);

        JCheckBox Clay = new JCheckBox("Clay");
        Clay.setForeground(Color.LIGHT_GRAY);
        Clay.setBackground(Color.DARK_GRAY);
        Clay.setFont(new Font("Georgia", Font.PLAIN, 13));
        Clay.setBounds(154, 27, 97, 23);
        settingsPanel.add(Clay);

        JCheckBox Tin = new JCheckBox("Tin ore");
        Tin.setForeground(Color.LIGHT_GRAY);
        Tin.setBackground(Color.DARK_GRAY);
        Tin.setFont(new Font("Georgia", Font.PLAIN, 13));
        Tin.setBounds(154, 53, 97, 23);
        settingsPanel.add(Tin);

        JCheckBox Copper = new JCheckBox("Copper");
        Copper.setForeground(Color.LIGHT_GRAY);
        Copper.setBackground(Color.DARK_GRAY);
        Copper.setFont(new Font("Georgia", Font.PLAIN, 13));
        Copper.setBounds(154, 79, 97, 23);
        settingsPanel.add(Copper);

        JCheckBox Iron = new JCheckBox("Iron");
        Iron.setForeground(Color.LIGHT_GRAY);
        Iron.setBackground(Color.DARK_GRAY);
        Iron.setFont(new Font("Georgia", Font.PLAIN, 13));
        Iron.setBounds(154, 105, 97, 23);
        settingsPanel.add(Iron);

        JCheckBox Coal = new JCheckBox("Coal");
        Coal.setFont(new Font("Georgia", Font.PLAIN, 13));
        Coal.setForeground(Color.LIGHT_GRAY);
        Coal.setBackground(Color.DARK_GRAY);
        Coal.setBounds(154, 131, 97, 23);
        settingsPanel.add(Coal);

        JToggleButton minebtn = new JToggleButton("Mine");
        minebtn.setToolTipText("Toggled on will mine selected Ore.");
        minebtn.setFont(new Font("Tahoma", Font.BOLD, 14));
        minebtn.setBackground(Color.DARK_GRAY);
        minebtn.setBounds(7, 39, 121, 23);
        settingsPanel.add(minebtn);

        Areaselection.setBounds(156, 129, 115, 20);
        startPanel.add(Areaselection);

        final JButton startButton = new JButton("Start");
        // Runs on the Swing event thread. The fields are set before notifying, so the waiting
        // script reads the final choices.
        startButton.addActionListener(e -> {
            jFrame.setVisible(false);
            MiningGroundItems.minebtn = minebtn.isSelected();
            MiningGroundItems.clayCheckBox = Clay.isSelected();
            MiningGroundItems.tinCheckBox = Tin.isSelected();
            MiningGroundItems.copperCheckBox = Copper.isSelected();
            MiningGroundItems.ironCheckBox = Iron.isSelected();
            MiningGroundItems.coalCheckBox = Coal.isSelected();
            // Must hold the same lock the script waits on, or notify throws
            // IllegalMonitorStateException.
            synchronized(MiningGroundItems.lock) {
                MiningGroundItems.lock.notify();

            }

            jFrame.setVisible(false);
        });
        startButton.setBounds(5, 390, 279, 20);
        startPanel.add(startButton);

        JLabel lblNewLabel = new JLabel("Ore Lo0ter");
        lblNewLabel.setFont(new Font("Georgia", Font.BOLD | Font.ITALIC, 30));
        lblNewLabel.setForeground(Color.LIGHT_GRAY);
        lblNewLabel.setBounds(10, 11, 197, 45);
        startPanel.add(lblNewLabel);



        jFrame.setVisible(true);

    }


    /**
     * Created with the instance, so getChosenSite works both before and after run. A combo box
     * built from an array starts with its first site selected.
     */
    JComboBox<MiningSite> Areaselection = new JComboBox<>(MiningSite.values());


    /**
     * Reads the box's current selection on every call.
     */
    public MiningSite getChosenSite() {
        return (MiningSite) Areaselection.getSelectedItem();
    }


}
