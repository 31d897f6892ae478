package zenneVan;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

/**
 * Frame with one tab per phase. Every role (s1, s2, o1, c1, c2, a1, l1) has its own text areas and
 * grade buttons, and the grades go into the shared scores table.
 */
class cScout extends JFrame {

  private JTextArea a1attText;
  private JTextArea a1defText;
  private JTextArea a1servText;
  private JButton a1attButton0;
  private JButton a1attButton1;
  private JButton a1attButton2;
  private JButton a1attButton3;
  private JButton a1attButtonC;
  private JButton a1servButton0;
  private JButton a1servButton1;
  private JButton a1servButton2;
  private JButton a1servButton3;
  private JButton a1servButton4;
  private JButton a1servButtonC;
  private JTextArea a1blocText;
  private JButton a1blocButton1;
  private JButton a1blocButton2;
  private JButton a1blocButton3;
  private JTextArea s1defText;
  private JTextArea s1attText;
  private JTextArea s1servText;
  private JTextArea s1riceText;
  private JButton s1riceButton0;
  private JButton s1riceButton1;
  private JButton s1riceButton2;
  private JButton s1riceButton3;
  private JButton s1riceButtonC;
  private JButton s1blocButton0;
  private JButton s1blocButton1;
  private JButton s1blocButton2;
  private JButton s1blocButton3;
  private JButton s1blocButtonC;
  private JButton s1servButton0;
  private JButton s1servButton1;
  private JButton s1servButton2;
  private JButton s1servButton3;
  private JButton s1servButton4;
  private JButton s1servButtonC;
  private JTextArea s1blocText;
  private JButton s1attButton0;
  private JButton s1attButton1;
  private JButton s1attButton2;
  private JButton s1attButton3;
  private JButton s1attButtonC;
  private JTextArea c1defText;
  private JTextArea c1attText;
  private JTextArea c1servText;
  private JButton c1attButton0;
  private JButton c1attButton1;
  private JButton c1attButton2;
  private JButton c1attButton3;
  private JButton c1attButtonC;
  private JButton c1servButton0;
  private JButton c1servButton1;
  private JButton c1servButton2;
  private JButton c1servButton3;
  private JButton c1servButton4;
  private JButton c1servButtonC;
  private JTextArea c1blocText;
  private JButton c1blocButton0;
  private JButton c1blocButton1;
  private JButton c1blocButton2;
  private JButton c1blocButton3;
  private JButton c1blocButtonC;
  private JTextArea l1defText;
  private JTextArea l1riceText;
  private JButton l1riceButton0;
  private JButton l1riceButton1;
  private JButton l1riceButton2;
  private JButton l1riceButton3;
  private JButton l1riceButtonC;
  private JTextArea c2defText;
  private JTextArea c2attText;
  private JButton c2attButton0;
  private JButton c2attButton1;
  private JButton c2attButton2;
  private JButton c2attButton3;
  private JButton c2attButtonC;
  private JTextArea c2servText;
  private JButton c2servButton0;
  private JButton c2servButton1;
  private JButton c2servButton2;
  private JButton c2servButton3;
  private JButton c2servButton4;
  private JButton c2servButtonC;
  private JTextArea c2blocText;
  private JButton c2blocButton0;
  private JButton c2blocButton1;
  private JButton c2blocButton2;
  private JButton c2blocButton3;
  private JButton c2blocButtonC;
  private JTextArea o1riceText;
  private JTextArea o1blocText;
  private JTextArea o1defText;
  private JTextArea o1attText;
  private JTextArea o1servText;
  private JTextArea s2defText;
  private JTextArea s2blocText;
  private JTextArea s2riceText;
  private JTextArea s2attText;
  private JTextArea s2servText;
  private JButton s2riceButton0;
  private JButton o1riceButton0;
  private JButton s2riceButton1;
  private JButton o1riceButton1;
  private JButton o1riceButton2;
  private JButton o1riceButton3;
  private JButton o1riceButtonC;
  private JButton s2riceButton2;
  private JButton s2riceButton3;
  private JButton s2riceButtonC;
  private JButton o1blocButton3;
  private JButton o1blocButton2;
  private JButton o1blocButton1;
  private JButton o1blocButton0;
  private JButton o1blocButtonC;
  private JButton s2blocButton3;
  private JButton s2blocButton2;
  private JButton s2blocButton1;
  private JButton s2blocButton0;
  private JButton s2blocButtonC;
  private JButton o1attButton0;
  private JButton o1attButton1;
  private JButton o1attButton2;
  private JButton o1attButton3;
  private JButton o1attButtonC;
  private JButton o1servButton0;
  private JButton o1servButton1;
  private JButton o1servButton2;
  private JButton o1servButton3;
  private JButton o1servButton4;
  private JButton o1servButtonC;
  private JButton s2attButton0;
  private JButton s2attButton1;
  private JButton s2attButton2;
  private JButton s2attButton3;
  private JButton s2attButtonC;
  private JButton s2servButton0;
  private JButton s2servButton1;
  private JButton s2servButton2;
  private JButton s2servButton3;
  private JButton s2servButton4;
  private JButton s2servButtonC;
  // per player: [0] serve, [1] reception, [2] attack, [3] block, [4] defence
  private String[][] scores;
  private JTabbedPane tab1;
  private JPanel servPanel;
  private JPanel rallyPanel;

  /**
   * Handles every grade and clear button through a single listener. Only the first branch that
   * matches the event source runs.
   */
  public class ButtonListener implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent event) {
      // Each branch grades one action: setValues shows the grade in that role's text area, and the
      // same digit is appended to the player's entry in scores, so the display and the stored
      // string must change together.
      Object source = event.getSource();
      // This branch closes the wF window and records no grade.
      if (source == wFilButton)
        wF.dispose();

      else if (source == s1attButton3) {
        // Attack grades 3 and 0 move to the serve tab; grades 2 and 1 leave the tab unchanged.
        setValues(3, s1attText);
        tab1.setSelectedComponent(servPanel);

        // The scores row is the role selector's index minus one, so the first entry of each
        // selector maps to no row and must not be selected when grading.
        scores[s1_riserve.getSelectedIndex() - 1][2] += "3";
      }

      else if (source == s1attButton2) {
        setValues(2, s1attText);
        scores[s1_riserve.getSelectedIndex() - 1][2] += "2";
      }

      else if (source == s1attButton1) {
        setValues(1, s1attText);
        scores[s1_riserve.getSelectedIndex() - 1][2] += "1";
      }

      else if (source == s1attButton0) {
        setValues(0, s1attText);
        tab1.setSelectedComponent(servPanel);
        scores[s1_riserve.getSelectedIndex() - 1][2] += "0";
      }

      else if (source == s1attButtonC) {
        // Clearing removes only the last recorded digit, so one press undoes one grade. For
        // example, "3021" becomes "302".
        delValues(s1attText);
        // The length check keeps substring from failing when nothing has been recorded yet; an
        // empty string is left unchanged.
        if (scores[s1_riserve.getSelectedIndex() - 1][2].length() > 0)
          scores[s1_riserve.getSelectedIndex() - 1][2] = scores[s1_riserve
              .getSelectedIndex() - 1][2].substring(0,
              scores[s1_riserve.getSelectedIndex() - 1][2].length() - 1);
      }
      
      else if (source == s1riceButton3) {
        // Reception grades 3, 2 and 1 move to the rally tab; grade 0 leaves the tab unchanged.
        setValues(3, s1riceText);
        tab1.setSelectedComponent(rallyPanel);
        scores[s1_riserve.getSelectedIndex() - 1][1] += "3";
      }

      else if (source == s1riceButton2) {
        setValues(2, s1riceText);
        tab1.setSelectedComponent(rallyPanel);
        scores[s1_riserve.getSelectedIndex() - 1][1] += "2";
      }

      else if (source == s1riceButton1) {
        setValues(1, s1riceText);
        tab1.setSelectedComponent(rallyPanel);
        scores[s1_riserve.getSelectedIndex() - 1][1] += "1";
      }

      else if (source == s1riceButton0) {
        setValues(0, s1riceText);
        scores[s1_riserve.getSelectedIndex() - 1][1] += "0";
      }

      else if (source == s1riceButtonC) {
        delValues(s1riceText);
        if (scores[s1_riserve.getSelectedIndex() - 1][1].length() > 0)
          scores[s1_riserve.getSelectedIndex() - 1][1] = scores[s1_riserve
              .getSelectedIndex() - 1][1].substring(0,
              scores[s1_riserve.getSelectedIndex() - 1][1].length() - 1);
      }

      else if (source == s2riceButton3) {
        // In this branch the score is appended before the tab changes. The order has no effect
        // because both steps use the same selector index.
        setValues(3, s2riceText);
        scores[s2_riserve.getSelectedIndex() - 1][1] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == s2riceButton2) {
        setValues(2, s2riceText);
        scores[s2_riserve.getSelectedIndex() - 1][1] += "2";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == s2riceButton1) {
        setValues(1, s2riceText);
        tab1.setSelectedComponent(rallyPanel);
        scores[s2_riserve.getSelectedIndex() - 1][1] += "1";
      }

      else if (source == s2riceButton0) {
        setValues(0, s2riceText);
        scores[s2_riserve.getSelectedIndex() - 1][1] += "0";
      }

      else if (source == s2riceButtonC) {
        delValues(s2riceText);
        if (scores[s2_riserve.getSelectedIndex() - 1][1].length() > 0)
          scores[s2_riserve.getSelectedIndex() - 1][1] = scores[s2_riserve
              .getSelectedIndex() - 1][1].substring(0,
              scores[s2_riserve.getSelectedIndex() - 1][1].length() - 1);
      }

      else if (source == s2attButton3) {
        setValues(3, s2attText);
        scores[s2_riserve.getSelectedIndex() - 1][2] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == s2attButton2) {
        setValues(2, s2attText);
        scores[s2_riserve.getSelectedIndex() - 1][2] += "2";
      }

      else if (source == s2attButton1) {
        setValues(1, s2attText);
        scores[s2_riserve.getSelectedIndex() - 1][2] += "1";
      }

      else if (source == s2attButton0) {
        setValues(0, s2attText);
        scores[s2_riserve.getSelectedIndex() - 1][2] += "0";
        tab1.setSelectedComponent(servPanel);

      }

      else if (source == s2attButtonC) {
        delValues(s2attText);
        if (scores[s2_riserve.getSelectedIndex() - 1][2].length() > 0)
          scores[s2_riserve.getSelectedIndex() - 1][2] = scores[s2_riserve
              .getSelectedIndex() - 1][2].substring(0,
              scores[s2_riserve.getSelectedIndex() - 1][2].length() - 1);
      }

      else if (source == o1riceButton3) {
        setValues(3, o1riceText);
        scores[o1_riserve.getSelectedIndex() - 1][1] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == o1riceButton2) {
        setValues(2, o1riceText);

        scores[o1_riserve.getSelectedIndex() - 1][1] += "2";

        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == o1riceButton1) {
        setValues(1, o1riceText);
        scores[o1_riserve.getSelectedIndex() - 1][1] += "1";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == o1riceButton0) {
        setValues(0, o1riceText);
        scores[o1_riserve.getSelectedIndex() - 1][1] += "0";
      }

      else if (source == o1riceButtonC) {
        delValues(o1riceText);
        if (scores[o1_riserve.getSelectedIndex() - 1][1].length() > 0)
          scores[o1_riserve.getSelectedIndex() - 1][1] = scores[o1_riserve
              .getSelectedIndex() - 1][1].substring(0,
              scores[o1_riserve.getSelectedIndex() - 1][1].length() - 1);
      }

      else if (source == o1attButton3) {
        setValues(3, o1attText);
        scores[o1_riserve.getSelectedIndex() - 1][2] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == o1attButton2) {
        setValues(2, o1attText);
        scores[o1_riserve.getSelectedIndex() - 1][2] += "2";
      }

      else if (source == o1attButton1) {
        setValues(1, o1attText);
        scores[o1_riserve.getSelectedIndex() - 1][2] += "1";
      }

      else if (source == o1attButton0) {
        setValues(0, o1attText);
        scores[o1_riserve.getSelectedIndex() - 1][2] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == o1attButtonC) {
        delValues(o1attText);
        if (scores[o1_riserve.getSelectedIndex() - 1][2].length() > 0)
          scores[o1_riserve.getSelectedIndex() - 1][2] = scores[o1_riserve
              .getSelectedIndex() - 1][2].substring(0,
              scores[o1_riserve.getSelectedIndex() - 1][2].length() - 1);
      }

      else if (source == c1attButton3) {
        setValues(3, c1attText);
        scores[c1_riserve.getSelectedIndex() - 1][2] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c1attButton2) {
        setValues(2, c1attText);
        scores[c1_riserve.getSelectedIndex() - 1][2] += "2";
      }

      else if (source == c1attButton1) {
        setValues(1, c1attText);
        scores[c1_riserve.getSelectedIndex() - 1][2] += "1";
      }

      else if (source == c1attButton0) {
        setValues(0, c1attText);
        scores[c1_riserve.getSelectedIndex() - 1][2] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c1attButtonC) {
        delValues(c1attText);
        if (scores[c1_riserve.getSelectedIndex() - 1][2].length() > 0)
          scores[c1_riserve.getSelectedIndex() - 1][2] = scores[c1_riserve
              .getSelectedIndex() - 1][2].substring(0,
              scores[c1_riserve.getSelectedIndex() - 1][2].length() - 1);
      }

      else if (source == c2attButton3) {
        setValues(3, c2attText);
        scores[c2_riserve.getSelectedIndex() - 1][2] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c2attButton2) {
        setValues(2, c2attText);
        scores[c2_riserve.getSelectedIndex() - 1][2] += "2";
      }

      else if (source == c2attButton1) {
        setValues(1, c2attText);
        scores[c2_riserve.getSelectedIndex() - 1][2] += "1";
      }

      else if (source == c2attButton0) {
        setValues(0, c2attText);
        scores[c2_riserve.getSelectedIndex() - 1][2] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c2attButtonC) {
        delValues(c2attText);
        if (scores[c2_riserve.getSelectedIndex() - 1][2].length() > 0)
          scores[c2_riserve.getSelectedIndex() - 1][2] = scores[c2_riserve
              .getSelectedIndex() - 1][2].substring(0,
              scores[c2_riserve.getSelectedIndex() - 1][2].length() - 1);
      }

      else if (source == l1riceButton3) {
        // l1 has only reception and defence buttons. Its reception grades switch tabs in the same
        // way as the other roles.
        setValues(3, l1riceText);
        scores[l1_riserve.getSelectedIndex() - 1][1] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == l1riceButton2) {
        setValues(2, l1riceText);
        scores[l1_riserve.getSelectedIndex() - 1][1] += "2";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == l1riceButton1) {
        setValues(1, l1riceText);
        scores[l1_riserve.getSelectedIndex() - 1][1] += "1";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == l1riceButton0) {
        setValues(0, l1riceText);
        scores[l1_riserve.getSelectedIndex() - 1][1] += "0";

      }

      else if (source == l1riceButtonC) {
        delValues(l1riceText);
        if (scores[l1_riserve.getSelectedIndex() - 1][1].length() > 0)
          scores[l1_riserve.getSelectedIndex() - 1][1] = scores[l1_riserve
              .getSelectedIndex() - 1][1].substring(0,
              scores[l1_riserve.getSelectedIndex() - 1][1].length() - 1);
      }

      else if (source == a1attButton3) {
        setValues(3, a1attText);
        scores[a1_riserve.getSelectedIndex() - 1][2] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == a1attButton2) {

        setValues(2, a1attText);
        scores[a1_riserve.getSelectedIndex() - 1][2] += "2";
      }

      else if (source == a1attButton1) {
        setValues(1, a1attText);
        scores[a1_riserve.getSelectedIndex() - 1][2] += "1";
      }

      else if (source == a1attButton0) {
        setValues(0, a1attText);
        scores[a1_riserve.getSelectedIndex() - 1][2] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == a1attButtonC) {
        delValues(a1attText);
        if (scores[a1_riserve.getSelectedIndex() - 1][2].length() > 0)
          scores[a1_riserve.getSelectedIndex() - 1][2] = scores[a1_riserve
              .getSelectedIndex() - 1][2].substring(0,
              scores[a1_riserve.getSelectedIndex() - 1][2].length() - 1);
      }

      else if (source == s1servButton4) {
        // Serve has five grades, 0 to 4. Grades 1 to 3 move to the rally tab; grades 4 and 0 leave
        // the tab unchanged.
        setValues(4, s1servText);
        scores[s1_riserve.getSelectedIndex() - 1][0] += "4";
      }

      else if (source == s1servButton3) {
        setValues(3, s1servText);
        scores[s1_riserve.getSelectedIndex() - 1][0] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == s1servButton2) {
        setValues(2, s1servText);
        scores[s1_riserve.getSelectedIndex() - 1][0] += "2";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == s1servButton1) {
        setValues(1, s1servText);
        scores[s1_riserve.getSelectedIndex() - 1][0] += "1";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == s1servButton0) {
        setValues(0, s1servText);
        scores[s1_riserve.getSelectedIndex() - 1][0] += "0";
      }
      
      else if (source == s1servButtonC) {
        // Column 0 holds the serve grades, so this undo never affects reception, attack, block or
        // defence.
        delValues(s1servText);
        if (scores[s1_riserve.getSelectedIndex() - 1][0].length() > 0)
          scores[s1_riserve.getSelectedIndex() - 1][0] = scores[s1_riserve
              .getSelectedIndex() - 1][0].substring(0,
              scores[s1_riserve.getSelectedIndex() - 1][0].length() - 1);
      }
      
      else if (source == s2servButton4) {
        setValues(4, s2servText);
        scores[s2_riserve.getSelectedIndex() - 1][0] += "4";
      }

      else if (source == s2servButton3) {
        setValues(3, s2servText);
        scores[s2_riserve.getSelectedIndex() - 1][0] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == s2servButton2) {
        setValues(2, s2servText);
        scores[s2_riserve.getSelectedIndex() - 1][0] += "2";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == s2servButton1) {
        setValues(1, s2servText);
        scores[s2_riserve.getSelectedIndex() - 1][0] += "1";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == s2servButton0) {
        setValues(0, s2servText);
        scores[s2_riserve.getSelectedIndex() - 1][0] += "0";
      }

      else if (source == s2servButtonC) {
        delValues(s2servText);
        if (scores[s2_riserve.getSelectedIndex() - 1][0].length() > 0)
          scores[s2_riserve.getSelectedIndex() - 1][0] = scores[s2_riserve
              .getSelectedIndex() - 1][0].substring(0,
              scores[s2_riserve.getSelectedIndex() - 1][0].length() - 1);
      }

      else if (source == o1servButton4) {
        setValues(4, o1servText);
        scores[o1_riserve.getSelectedIndex() - 1][0] += "4";
      }

      else if (source == o1servButton3) {
        setValues(3, o1servText);
        scores[o1_riserve.getSelectedIndex() - 1][0] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == o1servButton2) {
        setValues(2, o1servText);
        scores[o1_riserve.getSelectedIndex() - 1][0] += "2";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == o1servButton1) {
        setValues(1, o1servText);
        scores[o1_riserve.getSelectedIndex() - 1][0] += "1";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == o1servButton0) {
        setValues(0, o1servText);
        scores[o1_riserve.getSelectedIndex() - 1][0] += "0";
      }

      else if (source == o1servButtonC) {
        delValues(o1servText);
        if (scores[o1_riserve.getSelectedIndex() - 1][0].length() > 0)
          scores[o1_riserve.getSelectedIndex() - 1][0] = scores[o1_riserve
              .getSelectedIndex() - 1][0].substring(0,
              scores[o1_riserve.getSelectedIndex() - 1][0].length() - 1);
      }

      else if (source == c1servButton4) {
        setValues(4, c1servText);
        scores[c1_riserve.getSelectedIndex() - 1][0] += "4";
      }

      else if (source == c1servButton3) {
        setValues(3, c1servText);
        scores[c1_riserve.getSelectedIndex() - 1][0] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == c1servButton2) {
        setValues(2, c1servText);
        scores[c1_riserve.getSelectedIndex() - 1][0] += "2";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == c1servButton1) {
        setValues(1, c1servText);
        scores[c1_riserve.getSelectedIndex() - 1][0] += "1";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == c1servButton0) {
        setValues(0, c1servText);
        scores[c1_riserve.getSelectedIndex() - 1][0] += "0";
      }

      else if (source == c1servButtonC) {
        delValues(c1servText);
        if (scores[c1_riserve.getSelectedIndex() - 1][0].length() > 0)
          scores[c1_riserve.getSelectedIndex() - 1][0] = scores[c1_riserve
              .getSelectedIndex() - 1][0].substring(0,
              scores[c1_riserve.getSelectedIndex() - 1][0].length() - 1);
      }

      else if (source == c2servButton4) {
        setValues(4, c2servText);
        scores[c2_riserve.getSelectedIndex() - 1][0] += "4";
      }

      else if (source == c2servButton3) {
        setValues(3, c2servText);
        scores[c2_riserve.getSelectedIndex() - 1][0] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == c2servButton2) {
        setValues(2, c2servText);
        scores[c2_riserve.getSelectedIndex() - 1][0] += "2";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == c2servButton1) {
        setValues(1, c2servText);
        scores[c2_riserve.getSelectedIndex() - 1][0] += "1";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == c2servButton0) {
        setValues(0, c2servText);
        scores[c2_riserve.getSelectedIndex() - 1][0] += "0";
      }

      else if (source == c2servButtonC) {
        delValues(c2servText);
        if (scores[c2_riserve.getSelectedIndex() - 1][0].length() > 0)
          scores[c2_riserve.getSelectedIndex() - 1][0] = scores[c2_riserve
              .getSelectedIndex() - 1][0].substring(0,
              scores[c2_riserve.getSelectedIndex() - 1][0].length() - 1);
      }

      else if (source == a1servButton4) {
        setValues(4, a1servText);
        scores[a1_riserve.getSelectedIndex() - 1][0] += "4";
      }

      else if (source == a1servButton3) {
        setValues(3, a1servText);
        scores[a1_riserve.getSelectedIndex() - 1][0] += "3";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == a1servButton2) {
        setValues(2, a1servText);
        scores[a1_riserve.getSelectedIndex() - 1][0] += "2";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == a1servButton1) {
        setValues(1, a1servText);
        scores[a1_riserve.getSelectedIndex() - 1][0] += "1";
        tab1.setSelectedComponent(rallyPanel);
      }

      else if (source == a1servButton0) {
        setValues(0, a1servText);
        scores[a1_riserve.getSelectedIndex() - 1][0] += "0";
      }

      else if (source == a1servButtonC) {
        delValues(a1servText);
        if (scores[a1_riserve.getSelectedIndex() - 1][0].length() > 0)
          scores[a1_riserve.getSelectedIndex() - 1][0] = scores[a1_riserve
              .getSelectedIndex() - 1][0].substring(0,
              scores[a1_riserve.getSelectedIndex() - 1][0].length() - 1);
      }

      else if (source == s1blocButton3) {
        // Block follows the attack pattern: grades 3 and 0 move to the serve tab, and grades 2 and
        // 1 leave the tab unchanged.
        setValues(3, s1blocText);
        scores[s1_riserve.getSelectedIndex() - 1][3] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == s1blocButton2) {
        setValues(2, s1blocText);
        scores[s1_riserve.getSelectedIndex() - 1][3] += "2";
      }

      else if (source == s1blocButton1) {
        setValues(1, s1blocText);
        scores[s1_riserve.getSelectedIndex() - 1][3] += "1";
      }

      else if (source == s1blocButton0) {
        setValues(0, s1blocText);
        scores[s1_riserve.getSelectedIndex() - 1][3] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == s1blocButtonC) {
        delValues(s1blocText);
        if (scores[s1_riserve.getSelectedIndex() - 1][3].length() > 0)
          scores[s1_riserve.getSelectedIndex() - 1][3] = scores[s1_riserve
              .getSelectedIndex() - 1][3].substring(0,
              scores[s1_riserve.getSelectedIndex() - 1][3].length() - 1);
      }

      else if (source == s2blocButton3) {
        setValues(3, s2blocText);
        scores[s2_riserve.getSelectedIndex() - 1][3] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == s2blocButton2) {
        setValues(2, s2blocText);
        scores[s2_riserve.getSelectedIndex() - 1][3] += "2";
      }

      else if (source == s2blocButton1) {
        setValues(1, s2blocText);
        scores[s2_riserve.getSelectedIndex() - 1][3] += "1";
      }

      else if (source == s2blocButton0) {
        setValues(0, s2blocText);
        scores[s2_riserve.getSelectedIndex() - 1][3] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == s2blocButtonC) {
        delValues(s2blocText);
        if (scores[s2_riserve.getSelectedIndex() - 1][3].length() > 0)
          scores[s2_riserve.getSelectedIndex() - 1][3] = scores[s2_riserve
              .getSelectedIndex() - 1][3].substring(0,
              scores[s2_riserve.getSelectedIndex() - 1][3].length() - 1);
      }

      else if (source == o1blocButton3) {
        setValues(3, o1blocText);
        scores[o1_riserve.getSelectedIndex() - 1][3] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == o1blocButton2) {
        setValues(2, o1blocText);
        scores[o1_riserve.getSelectedIndex() - 1][3] += "2";
      }

      else if (source == o1blocButton1) {
        setValues(1, o1blocText);
        scores[o1_riserve.getSelectedIndex() - 1][3] += "1";
      }

      else if (source == o1blocButton0) {
        setValues(0, o1blocText);
        scores[o1_riserve.getSelectedIndex() - 1][3] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == o1blocButtonC) {
        delValues(o1blocText);
        if (scores[o1_riserve.getSelectedIndex() - 1][3].length() > 0)
          scores[o1_riserve.getSelectedIndex() - 1][3] = scores[o1_riserve
              .getSelectedIndex() - 1][3].substring(0,
              scores[o1_riserve.getSelectedIndex() - 1][3].length() - 1);
      }

      else if (source == c1blocButton3) {
        setValues(3, c1blocText);
        scores[c1_riserve.getSelectedIndex() - 1][3] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c1blocButton2) {
        setValues(2, c1blocText);
        scores[c1_riserve.getSelectedIndex() - 1][3] += "2";
      }

      else if (source == c1blocButton1) {
        setValues(1, c1blocText);
        scores[c1_riserve.getSelectedIndex() - 1][3] += "1";
      }

      else if (source == c1blocButton0) {
        setValues(0, c1blocText);
        scores[c1_riserve.getSelectedIndex() - 1][3] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c1blocButtonC) {
        delValues(c1blocText);
        if (scores[c1_riserve.getSelectedIndex() - 1][3].length() > 0)
          scores[c1_riserve.getSelectedIndex() - 1][3] = scores[c1_riserve
              .getSelectedIndex() - 1][3].substring(0,
              scores[c1_riserve.getSelectedIndex() - 1][3].length() - 1);
      }

      else if (source == c2blocButton3) {
        setValues(3, c2blocText);
        scores[c2_riserve.getSelectedIndex() - 1][3] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c2blocButton2) {
        setValues(2, c2blocText);
        scores[c2_riserve.getSelectedIndex() - 1][3] += "2";
      }

      else if (source == c2blocButton1) {
        setValues(1, c2blocText);
        scores[c2_riserve.getSelectedIndex() - 1][3] += "1";
      }

      else if (source == c2blocButton0) {
        setValues(0, c2blocText);
        scores[c2_riserve.getSelectedIndex() - 1][3] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c2blocButtonC) {
        delValues(c2blocText);
        if (scores[c2_riserve.getSelectedIndex() - 1][3].length() > 0)
          scores[c2_riserve.getSelectedIndex() - 1][3] = scores[c2_riserve
              .getSelectedIndex() - 1][3].substring(0,
              scores[c2_riserve.getSelectedIndex() - 1][3].length() - 1);
      }

      else if (source == a1blocButton3) {
        setValues(3, a1blocText);
        scores[a1_riserve.getSelectedIndex() - 1][3] += "3";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == a1blocButton2) {
        setValues(2, a1blocText);
        scores[a1_riserve.getSelectedIndex() - 1][3] += "2";
      }

      else if (source == a1blocButton1) {
        setValues(1, a1blocText);
        scores[a1_riserve.getSelectedIndex() - 1][3] += "1";
      }

      else if (source == a1blocButton0) {
        setValues(0, a1blocText);
        scores[a1_riserve.getSelectedIndex() - 1][3] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == a1blocButtonC) {
        delValues(a1blocText);
        if (scores[a1_riserve.getSelectedIndex() - 1][3].length() > 0)
          scores[a1_riserve.getSelectedIndex() - 1][3] = scores[a1_riserve
              .getSelectedIndex() - 1][3].substring(0,
              scores[a1_riserve.getSelectedIndex() - 1][3].length() - 1);
      }

      else if (source == s1defButton2) {
        // Defence has only grades 0 to 2, and only grade 0 moves to the serve tab.
        setValues(2, s1defText);
        scores[s1_riserve.getSelectedIndex() - 1][4] += "2";
      }

      else if (source == s1defButton1) {
        setValues(1, s1defText);
        scores[s1_riserve.getSelectedIndex() - 1][4] += "1";
      }

      else if (source == s1defButton0) {
        setValues(0, s1defText);
        scores[s1_riserve.getSelectedIndex() - 1][4] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == s1defButtonC) {
        // Column 4 holds the defence grades; the same rule as the other undo branches applies,
        // with nothing removed when the string is empty.
        delValues(s1defText);
        if (scores[s1_riserve.getSelectedIndex() - 1][4].length() > 0)
          scores[s1_riserve.getSelectedIndex() - 1][4] = scores[s1_riserve
              .getSelectedIndex() - 1][4].substring(0,
              scores[s1_riserve.getSelectedIndex() - 1][4].length() - 1);
      }

      else if (source == s2defButton2) {
        setValues(2, s2defText);
        scores[s2_riserve.getSelectedIndex() - 1][4] += "2";
      }

      else if (source == s2defButton1) {
        setValues(1, s2defText);
        scores[s2_riserve.getSelectedIndex() - 1][4] += "1";
      }

      else if (source == s2defButton0) {
        setValues(0, s2defText);
        scores[s2_riserve.getSelectedIndex() - 1][4] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == s2defButtonC) {
        delValues(s2defText);
        if (scores[s2_riserve.getSelectedIndex() - 1][4].length() > 0)
          scores[s2_riserve.getSelectedIndex() - 1][4] = scores[s2_riserve
              .getSelectedIndex() - 1][4].substring(0,
              scores[s2_riserve.getSelectedIndex() - 1][4].length() - 1);
      }

      else if (source == o1defButton2) {
        setValues(2, o1defText);
        scores[o1_riserve.getSelectedIndex() - 1][4] += "2";
      }

      else if (source == o1defButton1) {
        setValues(1, o1defText);
        scores[o1_riserve.getSelectedIndex() - 1][4] += "1";
      }

      else if (source == o1defButton0) {
        setValues(0, o1defText);
        scores[o1_riserve.getSelectedIndex() - 1][4] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == o1defButtonC) {
        delValues(o1defText);
        if (scores[o1_riserve.getSelectedIndex() - 1][4].length() > 0)
          scores[o1_riserve.getSelectedIndex() - 1][4] = scores[o1_riserve
              .getSelectedIndex() - 1][4].substring(0,
              scores[o1_riserve.getSelectedIndex() - 1][4].length() - 1);
      }

      else if (source == c1defButton2) {
        setValues(2, c1defText);
        scores[c1_riserve.getSelectedIndex() - 1][4] += "2";
      }

      else if (source == c1defButton1) {
        setValues(1, c1defText);
        scores[c1_riserve.getSelectedIndex() - 1][4] += "1";
      }

      else if (source == c1defButton0) {
        setValues(0, c1defText);
        scores[c1_riserve.getSelectedIndex() - 1][4] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c1defButtonC) {
        delValues(c1defText);
        if (scores[c1_riserve.getSelectedIndex() - 1][4].length() > 0)
          scores[c1_riserve.getSelectedIndex() - 1][4] = scores[c1_riserve
              .getSelectedIndex() - 1][4].substring(0,
              scores[c1_riserve.getSelectedIndex() - 1][4].length() - 1);
      }

      else if (source == c2defButton2) {
        setValues(2, c2defText);
        scores[c2_riserve.getSelectedIndex() - 1][4] += "2";
      }

      else if (source == c2defButton1) {
        setValues(1, c2defText);
        scores[c2_riserve.getSelectedIndex() - 1][4] += "1";
      }

      else if (source == c2defButton0) {
        setValues(0, c2defText);
        scores[c2_riserve.getSelectedIndex() - 1][4] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == c2defButtonC) {
        delValues(c2defText);
        if (scores[c2_riserve.getSelectedIndex() - 1][4].length() > 0)
          scores[c2_riserve.getSelectedIndex() - 1][4] = scores[c2_riserve
              .getSelectedIndex() - 1][4].substring(0,
              scores[c2_riserve.getSelectedIndex() - 1][4].length() - 1);
      }

      else if (source == a1defButton2) {
        setValues(2, a1defText);
        scores[a1_riserve.getSelectedIndex() - 1][4] += "2";
      }

      else if (source == a1defButton1) {
        setValues(1, a1defText);
        scores[a1_riserve.getSelectedIndex() - 1][4] += "1";
      }

      else if (source == a1defButton0) {
        setValues(0, a1defText);
        scores[a1_riserve.getSelectedIndex() - 1][4] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == a1defButtonC) {
        delValues(a1defText);
        if (scores[a1_riserve.getSelectedIndex() - 1][4].length() > 0)
          scores[a1_riserve.getSelectedIndex() - 1][4] = scores[a1_riserve
              .getSelectedIndex() - 1][4].substring(0,
              scores[a1_riserve.getSelectedIndex() - 1][4].length() - 1);
      }

      else if (source == l1defButton2) {
        setValues(2, l1defText);
        scores[l1_riserve.getSelectedIndex() - 1][4] += "2";
      }

      else if (source == l1defButton1) {
        setValues(1, l1defText);
        scores[l1_riserve.getSelectedIndex() - 1][4] += "1";
      }

      else if (source == l1defButton0) {
        setValues(0, l1defText);
        scores[l1_riserve.getSelectedIndex() - 1][4] += "0";
        tab1.setSelectedComponent(servPanel);
      }

      else if (source == l1defButtonC) {
        // This branch undoes one defence grade for the player selected in l1_riserve.
        delValues(l1defText);
        if (scores[l1_riserve.getSelectedIndex() - 1][4].length() > 0)
          scores[l1_riserve.getSelectedIndex() - 1][4] = scores[l1_riserve
              .getSelectedIndex() - 1][4].substring(0,
              scores[l1_riserve.getSelectedIndex() - 1][4].length() - 1);
      }
    }
  }

  /**
   * Nested frame type with no members beyond its serialization id.
   */
  public class scoutTab extends javax.swing.JFrame {
    private static final long serialVersionUID = 1L;

  }
}
